package app.adapter;

/**
 * Declares no fields or methods, so it adds no behaviour.
 */
public class PlaceholderW {
    // Empty placeholder class
}
