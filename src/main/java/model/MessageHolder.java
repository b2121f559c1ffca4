package model;

import app.model.Message2;

/**
 * EventBus event carrying the announcement that was just marked read.
 */
public class MessageHolder {
    public Message2 message;

    public Message2 getMessage() {
        return message;
    }

    public void setMessage(Message2 message) {
        this.message = message;
    }
}
