package com.telvorix.lbt_jz.activity.sub.club;

/**
 * Holds only a reference to the activity.
 */
final class FlowerActivityHolder
{
    final CopyOfMyFlowerActivity activity;
    
    FlowerActivityHolder(final CopyOfMyFlowerActivity activity) {
        super();
        this.activity = activity;
    }
}
