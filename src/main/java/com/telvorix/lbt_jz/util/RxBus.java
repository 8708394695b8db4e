/*
 * Process-wide event bus keyed by any object: each toObservable call adds a fresh PublishSubject
 * to its key's list, post pushes content to every subject there, and unregister removes one,
 * dropping emptied keys.
 */
package com.telvorix.lbt_jz.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {

	private static RxBus instance;
	private HashMap<Object, List<Subject>> subscribers;

	private RxBus() {
		subscribers = new HashMap<>();
	}

	public static RxBus getInstance() {
		if (instance == null) {
			synchronized (RxBus.class) {
				if (instance == null) {
					instance = new RxBus();
				}
			}
		}

		return instance;
	}

	public <T> Observable<T> toObservable(Object eventType, Class<T> clazz) {
		List<Subject> subs = subscribers.get(eventType);
		if (subs == null) {
			subs = new ArrayList<>();
			subscribers.put(eventType, subs);
		}

		// A PublishSubject passes on only events posted after subscription.
		PublishSubject<T> subject = PublishSubject.create();
		subs.add(subject);
		return subject;
	}

	public void unregister(Object eventType, Observable subscriber) {
		List<Subject> subs = subscribers.get(eventType);
		if (subs != null) {
			// Pass the Observable returned by toObservable, since it is cast to Subject.
			subs.remove((Subject) subscriber);
			if (subs.isEmpty()) {
				subscribers.remove(eventType);
			}
		}
	}

	public void post(Object eventType, Object content) {
		List<Subject> subs = subscribers.get(eventType);
		if (subs == null || subs.isEmpty()) {
			return;
		}
		for (Subject subscriber : subs) {
			subscriber.onNext(content);
		}
	}

}
