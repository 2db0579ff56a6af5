package androidx.work;

public final class BackoffPolicy$EnumUnboxingLocalUtility {

  // Name of an unboxed image format enum ordinal (1-based).
  public static String stringValueOf(int value) {
    switch (value) {
      case 0x01:
        return "PRIV";
      case 0x02:
        return "YUV";
      case 0x03:
        return "JPEG";
      case 0x04:
        return "RAW";
      // Ordinal 0 or any unknown value yields the text "null"; nothing is thrown.
      default:
        return "null";
    }
  }

  // Name of an unboxed backoff policy enum ordinal (1-based).
  public static String stringValueOf$1(int value) {
    switch (value) {
      case 0x01:
        return "EXPONENTIAL";
      case 0x02:
        return "LINEAR";
      // Same "null" fallback for unknown ordinals.
      default:
        return "null";
    }
  }
}
