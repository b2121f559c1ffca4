package model;

/**
 * EventBus event with no content: a withdrawal went through, so the wallet reloads the balance.
 */
public class BlankModel {
}
