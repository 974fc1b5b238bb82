// Stand-in for the B4A runtime's Bit keyword, written from this project's callers: plain int bit operations.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int And(int a, int b) {
		return a & b;
	}

	public static int Or(int a, int b) {
		return a | b;
	}

	public static int ShiftRight(int value, int shift) {
		return value >> shift;
	}

	public static int UnsignedShiftRight(int value, int shift) {
		return value >>> shift;
	}
}
