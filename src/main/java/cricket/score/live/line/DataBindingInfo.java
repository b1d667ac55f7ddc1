package cricket.score.live.line;

/**
 * This is used by data binding annotation processor
 */
public class DataBindingInfo {}
