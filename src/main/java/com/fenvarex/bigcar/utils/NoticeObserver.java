package com.fenvarex.bigcar.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes a choice made on one screen to the screens waiting for it: observers get every notice
 * with its code (10001 goods, 10002 reviewer, 10003 on-duty staff, 10004/10005 toll stations,
 * 1 a changed record list) and its content.
 */
public class NoticeObserver {

    private static NoticeObserver instance;
    private final List<Observer> observers = new ArrayList<>();

    private NoticeObserver() {
    }

    public static NoticeObserver getInstance() {
        if (instance == null) {
            instance = new NoticeObserver();
        }
        return instance;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * A notice with no content: observers get null.
     */
    public void notifyObservers(int what) {
        notifyObservers(what, null);
    }

    public <T> void notifyObservers(int what, T content) {
        for (Observer observer : observers) {
            observer.update(what, content);
        }
    }

    public interface Observer {
        <T> void update(int what, T content);
    }
}
