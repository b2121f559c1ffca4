package app.adapter;

/**
 * Declares no fields or methods, so it adds no behaviour.
 */
public class PlaceholderO {
    // Empty placeholder class
}
