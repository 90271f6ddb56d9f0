// Host stand-in: a filter kept as its text.
package kd.bos.orm.query;

public class QFilter {
  private String text;
  public QFilter(String property, String cp, Object value) { text = property + " " + cp + " " + value; }
  public QFilter and(String property, String cp, Object value) { return and(new QFilter(property, cp, value)); }
  public QFilter and(QFilter filter) { text += " and " + filter; return this; }
  public String toString() { return text; }
}
