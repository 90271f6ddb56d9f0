// Host stand-in.
package kd.bos.dataentity.utils;

public class StringUtils {
  public static boolean equals(String a, String b) { return java.util.Objects.equals(a, b); }
}
