// Stand-in for sea_monster's PriorityRunnable: a task for the app's PriorityBlockingQueue executor, run in the order it was queued.
package com.sea_monster.core.common;

import java.util.concurrent.atomic.AtomicLong;

public abstract class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final long sequence = SEQUENCE.getAndIncrement();

    @Override
    public int compareTo(PriorityRunnable other) {
        return Long.compare(sequence, other.sequence);
    }
}
