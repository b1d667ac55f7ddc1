package cricket.score.live.line;

/**
 * A generated class to help track the resources for data-binding. Each integer represents a field
 * name, a layout name or a binding adapter attribute.
 */
public class BR {
  /**
   * The variable to access all variables in the entire library.
   */
  public static final int _all = 0;
}
