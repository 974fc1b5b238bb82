// Plain stand-in for Play Billing's SkuDetails (billing is not rebuilt), written from this project's callers: the product a purchase flow is launched for.
package com.android.billingclient.api;

public class SkuDetails {
	private final String sku;

	public SkuDetails(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
