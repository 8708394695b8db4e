/*
 * Adds one to the activity's comment count each time it is called, and shows the new value. The
 * string argument is not used.
 */
package com.telvorix.lbt_jz.activity.sub.club;

class FinderCommentCountUpdater implements rx.functions.Action1<String>
{
    final FinderDetailActivity activity;
    
    FinderCommentCountUpdater(final FinderDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void call(final String s) {
        // Both lines read the count before the setter runs, so they agree: a count of 4 displays 5
        // and stores 5.
        this.activity.commentCountView.setText(String.valueOf(this.activity.discoverData.getCommentCount().intValue() + 1));
        this.activity.discoverData.setCommentCount(this.activity.discoverData.getCommentCount().intValue() + 1);
    }
}
