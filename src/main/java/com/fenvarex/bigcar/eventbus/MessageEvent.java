/*
 * Carries one int code as an event; getInstance builds a new one on every call.
 */
package com.fenvarex.bigcar.eventbus;

public class MessageEvent {
    public final int message;

    public static MessageEvent getInstance(int message) {
        return new MessageEvent(message);
    }

    public MessageEvent(int message) {
        this.message = message;
    }
}
