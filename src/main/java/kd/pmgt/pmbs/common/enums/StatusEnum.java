/*
 * Status codes as stored; CHECKED is stored as "C".
 */
package kd.pmgt.pmbs.common.enums;

public enum StatusEnum {
  CHECKED("C");

  private final String value;

  StatusEnum(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
