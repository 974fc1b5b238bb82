// Plain stand-in for the B4A Play Billing wrapper (billing is not rebuilt), written from this project's callers: it answers UNPAID. Connect and queries succeed, the store holds no purchases, a launched purchase flow ends user-cancelled, and VerifyPurchase is false. Only test code may fill the static hooks below.
package anywheresoftware.b4a.objects;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.function.BiPredicate;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class BillingClientWrapper {
	/** Test hook: the purchases the store reports as owned (and a launched flow completes with). Empty unless a test fills it. */
	public static final java.util.List<Purchase> storePurchases = new ArrayList<>();
	/** Test hook: signature check used by VerifyPurchase. Null (every purchase invalid) unless a test sets it. */
	public static BiPredicate<PurchaseWrapper, String> verifier;

	static final int OK = 0, USER_CANCELED = 1;
	private String event;

	public void Initialize(BA ba, String eventName) {
		event = eventName.toLowerCase(java.util.Locale.ROOT);
	}

	/** Raises <event>_connected(result) with the returned object as sender (callers WaitFor it). */
	public Object ConnectIfNeeded(BA ba) {
		return raise(ba, "_connected", new BillingResultWrapper(OK));
	}

	/** Raises <event>_purchasesquerycompleted(result, purchases). */
	public Object QueryPurchases(BA ba, String skuType) {
		return raise(ba, "_purchasesquerycompleted", new BillingResultWrapper(OK), listOf(storePurchases));
	}

	/** Raises <event>_skuquerycompleted(result, skuDetails): one SkuDetails per asked product. */
	public Object QuerySkuDetails(BA ba, String skuType, List skus) {
		java.util.List<SkuDetails> details = new ArrayList<>();
		for (int i = 0; i < skus.getSize(); i++)
			details.add(new SkuDetails(String.valueOf(skus.Get(i))));
		return raise(ba, "_skuquerycompleted", new BillingResultWrapper(OK), listOf(details));
	}

	/**
	 * The flow "opens" (success), then <event>_purchasesupdated(result, purchases) follows: user-cancelled with no
	 * purchases, or OK with storePurchases when a test filled them.
	 */
	public BillingResultWrapper LaunchBillingFlow(BA ba, SkuDetailsWrapper sku) {
		int code = storePurchases.isEmpty() ? USER_CANCELED : OK;
		ba.raiseEventFromUI(this, event + "_purchasesupdated", new BillingResultWrapper(code), listOf(storePurchases));
		return new BillingResultWrapper(OK);
	}

	/** Raises <event>_acknowledgecompleted(result). */
	public Object AcknowledgePurchase(BA ba, String purchaseToken, String developerPayload) {
		for (Purchase p : storePurchases)
			if (p.getPurchaseToken().equals(purchaseToken))
				p.acknowledge();
		return raise(ba, "_acknowledgecompleted", new BillingResultWrapper(OK));
	}

	/** Raises <event>_consumecompleted(result); the purchase leaves the store. */
	public Object Consume(BA ba, String purchaseToken, String developerPayload) {
		storePurchases.removeIf(p -> p.getPurchaseToken().equals(purchaseToken));
		return raise(ba, "_consumecompleted", new BillingResultWrapper(OK));
	}

	public boolean VerifyPurchase(PurchaseWrapper purchase, String base64PublicKey) {
		return verifier != null && verifier.test(purchase, base64PublicKey);
	}

	/** Posts the event with a fresh sender object and returns that object, which the caller's WaitFor filters on. */
	private Object raise(BA ba, String suffix, Object... params) {
		Object sender = new Object();
		ba.raiseEventFromUI(sender, event + suffix, params);
		return sender;
	}

	private static List listOf(java.util.List<?> items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	public static class BillingResultWrapper {
		private final int responseCode;

		BillingResultWrapper(int responseCode) {
			this.responseCode = responseCode;
		}

		public boolean getIsSuccess() {
			return responseCode == OK;
		}
	}

	public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
		public static final int STATE_PURCHASED = 1;

		public String getSku() {
			return getObject().getSku();
		}

		public String getPurchaseToken() {
			return getObject().getPurchaseToken();
		}

		public int getPurchaseState() {
			return getObject().getPurchaseState();
		}

		public boolean getIsAcknowledged() {
			return getObject().isAcknowledged();
		}
	}

	public static class SkuDetailsWrapper extends AbsObjectWrapper<SkuDetails> {
	}
}
