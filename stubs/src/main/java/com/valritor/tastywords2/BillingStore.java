package com.valritor.tastywords2;

// Stands in for the platform's billing store: every purchase is unpaid (cancelled by the buyer).
// Only test code sets m_paid, to play a paid purchase.
class BillingStore{
	static boolean m_paid;
	static boolean Purchase(String sku){
		return m_paid;
	}
}
