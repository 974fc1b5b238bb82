// Plain stand-in for Play Billing's Purchase (billing is not rebuilt), written from this project's callers: a product the store says the user owns.
package com.android.billingclient.api;

public class Purchase {
	private final String sku, purchaseToken;
	private final int purchaseState;
	private boolean acknowledged;

	/** Only test code makes these (see BillingClientWrapper.storePurchases); purchaseState 1 = purchased. */
	public Purchase(String sku, String purchaseToken, int purchaseState, boolean acknowledged) {
		this.sku = sku;
		this.purchaseToken = purchaseToken;
		this.purchaseState = purchaseState;
		this.acknowledged = acknowledged;
	}

	public String getSku() {
		return sku;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public int getPurchaseState() {
		return purchaseState;
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}

	public void acknowledge() {
		acknowledged = true;
	}
}
