package model;

import app.model.Message;

/**
 * EventBus event carrying the announcement that was just marked read.
 */
public class MessageHolder {
    public Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
