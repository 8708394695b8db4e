package com.telvorix.lbt_jz.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.d.a;

public class RxBus {

	private static RxBus instance;
	private HashMap<Object, List<rx.d.c>> subscribers;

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

	public <T> rx.a_2<T> toObservable(Object eventType, Class<T> clazz) {
		List<rx.d.c> subs = subscribers.get(eventType);
		if (subs == null) {
			subs = new ArrayList<>();
			subscribers.put(eventType, subs);
		}

		a<T> subject = a.a();
		subs.add(subject);
		return subject;
	}

	public void unregister(Object eventType, rx.a_2 subscriber) {
		List<rx.d.c> subs = subscribers.get(eventType);
		if (subs != null) {
			subs.remove((rx.d.c) subscriber);
			if (subs.isEmpty()) {
				subscribers.remove(eventType);
			}
		}
	}

	public void post(Object eventType, Object content) {
		List<rx.d.c> subs = subscribers.get(eventType);
		if (subs == null || subs.isEmpty()) {
			return;
		}
		for (rx.d.c subscriber : subs) {
			subscriber.onNext(content);
		}
	}

}
