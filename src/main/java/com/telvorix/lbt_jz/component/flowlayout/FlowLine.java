/*
 * Collects the views of one row or column of the flow layout together with the line's running
 * extents. The layout can ask whether the next view fits within maxLength and later move or resize
 * the line. Extents come from each child's FlowLayout.LayoutParams, so every child must carry that
 * params type.
 */
package com.telvorix.lbt_jz.component.flowlayout;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

class FlowLine {

    private final List<View> views = new ArrayList<View>();
    private int lineStart;
    private int lineEnd;
    private int lineCrossSize;
    private int lineMainSize;
    private int length = 0;
    private int crossOffset = 0;

    private final LayoutConfiguration configuration;
    private final int maxLength;

    public FlowLine(int maxLength, LayoutConfiguration configuration) {
        this.maxLength = maxLength;
        this.configuration = configuration;
    }

    public void addView(View view) {
        addViewAt(views.size(), view);
    }

    public void addViewAt(int pos, View view) {
        FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) view.getLayoutParams();

        views.add(pos, view);
        // lineEnd tracks the used length including trailing spacing, and lineStart becomes the end
        // of the view just added, before its spacing. Example: views of length 40 and 60, each
        // with spacing 10, give lineEnd 50 and then 120, and lineStart 110. Inserting at pos
        // changes only the list order, not these sums.
        lineStart = lineEnd + lp.getLength();
        lineEnd = lineStart + lp.getSpacingLength();
        // The cross size includes the view's spacing, while the main size is its bare thickness;
        // setCrossSize preserves the difference between them.
        lineCrossSize = Math.max(lineCrossSize, lp.getThickness() + lp.getSpacingThickness());
        lineMainSize = Math.max(lineMainSize, lp.getThickness());
    }

    public boolean hasRoomFor(View view) {
        int len;
        // The main axis follows the configured orientation, so views must be measured first. The
        // previous view's trailing spacing counts toward the fit; the new view's own spacing does
        // not.
        if (configuration.getOrientation() == LinearLayout.HORIZONTAL) {
            len = view.getMeasuredWidth();
        } else {
            len = view.getMeasuredHeight();
        }
        return lineEnd + len <= maxLength;
    }

    //行中所有元素占的主轴上的宽度+行中元素直接的瓶颈部分，是行的长宽
    public int getLength() {
        return length;
    }

    //行中最大元素的次轴上的宽，
    public int getCrossSize() {
        return lineCrossSize;
    }

    //行的起始位置
    public int getStart() {
        return lineStart;
    }

    public int getCrossOffset() {
        return crossOffset;
    }

    public List<View> getViews() {
        return views;
    }

    public void setCrossSize(int size) {
        // Example: cross 30 and main 24 (6 of spacing) resized to 40 give main 34, keeping the
        // spacing part.
        int ext = lineCrossSize - lineMainSize;
        lineCrossSize = size;
        lineMainSize = size - ext;
    }

    public void setStart(int start) {
        // Moves the line but keeps the lineEnd - lineStart gap, which is the last view's spacing.
        int size = lineEnd - lineStart;
        lineStart = start;
        lineEnd = start + size;
    }

    //增加行的长度
    public void addLength(int length) {
        // Independent of lineEnd: it starts at 0 and grows only through calls from the layout.
        this.length += length;
    }

    //增加偏移位置
    public void addCrossOffset(int offset) {
        this.crossOffset += offset;
    }
}
