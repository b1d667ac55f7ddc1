package androidx.cardview;

/**
 * Generated class with the ids of the resources associated with this library.
 */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int cardBackgroundColor = 0x7f030076;

    public static final int cardCornerRadius = 0x7f030077;

    public static final int cardElevation = 0x7f030078;

    public static final int cardMaxElevation = 0x7f03007a;

    public static final int cardPreventCornerOverlap = 0x7f03007b;

    public static final int cardUseCompatPadding = 0x7f03007c;

    public static final int cardViewStyle = 0x7f03007d;

    public static final int contentPadding = 0x7f0300d1;

    public static final int contentPaddingBottom = 0x7f0300d2;

    public static final int contentPaddingLeft = 0x7f0300d3;

    public static final int contentPaddingRight = 0x7f0300d4;

    public static final int contentPaddingTop = 0x7f0300d5;
  }

  public static final class color {
    private color() {}

    public static final int cardview_dark_background = 0x7f050030;

    public static final int cardview_light_background = 0x7f050031;

    public static final int cardview_shadow_end_color = 0x7f050032;

    public static final int cardview_shadow_start_color = 0x7f050033;
  }

  public static final class dimen {
    private dimen() {}

    public static final int cardview_compat_inset_shadow = 0x7f060054;

    public static final int cardview_default_elevation = 0x7f060055;

    public static final int cardview_default_radius = 0x7f060056;
  }

  public static final class style {
    private style() {}

    public static final int Base_CardView = 0x7f100011;

    public static final int CardView = 0x7f1000e4;

    public static final int CardView_Dark = 0x7f1000e5;

    public static final int CardView_Light = 0x7f1000e6;
  }

  public static final class styleable {
    private styleable() {}

    /**
     * Attributes that can be used with a CardView.
     *  <p>Includes the following attributes:</p>
     *  <table>  <colgroup align="left" />  <colgroup align="left" />  <tr>    <th>Attribute</th>
     *       <th>Description</th>  </tr>  <tr>    <td><code>{@link #CardView_android_minWidth android:minWidth}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_android_minHeight android:minHeight}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_cardElevation cardElevation}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_contentPadding contentPadding}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td>
     *       <td></td>  </tr>  <tr>    <td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td>
     *       <td></td>  </tr></table>
     *  @see #CardView_android_minWidth
     *  @see #CardView_android_minHeight
     *  @see #CardView_cardBackgroundColor
     *  @see #CardView_cardCornerRadius
     *  @see #CardView_cardElevation
     *  @see #CardView_cardMaxElevation
     *  @see #CardView_cardPreventCornerOverlap
     *  @see #CardView_cardUseCompatPadding
     *  @see #CardView_contentPadding
     *  @see #CardView_contentPaddingBottom
     *  @see #CardView_contentPaddingLeft
     *  @see #CardView_contentPaddingRight
     *  @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f030076, 0x7f030077,
      0x7f030078, 0x7f03007a, 0x7f03007b, 0x7f03007c,
      0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f0300d4,
      0x7f0300d5
    };

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name android:minWidth
     */
    public static final int CardView_android_minWidth = 0;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name android:minHeight
     */
    public static final int CardView_android_minHeight = 1;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#cardBackgroundColor}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#cardCornerRadius}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#cardElevation}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:cardElevation
     */
    public static final int CardView_cardElevation = 4;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#cardMaxElevation}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#cardPreventCornerOverlap}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#cardUseCompatPadding}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#contentPadding}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:contentPadding
     */
    public static final int CardView_contentPadding = 8;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#contentPaddingBottom}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#contentPaddingLeft}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#contentPaddingRight}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;

    /**
     * <p>This symbol is the offset where the {@link cricket.score.live.line.R.attr#contentPaddingTop}
     * attribute's value can be found in the {@link #CardView} array.
     * @attr name cricket.score.live.line:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;
  }
}
