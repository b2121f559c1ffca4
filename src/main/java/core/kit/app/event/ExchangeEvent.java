package core.kit.app.event;

/**
 * EventBus event with no content: a bean-mall exchange went through, so the bean screen reloads
 * the balance.
 */
public class ExchangeEvent {
}
