/*
 * RecyclerView that can cap its measured size: the optional atMostWidth and atMostHeight
 * attributes are read once in the constructor and become AT_MOST specs in onMeasure, so the list
 * wraps its content only up to those limits.
 */
package com.brivavex.golf.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R

class AtMostRecyclerView : RecyclerView {
    /**
     * -1 means no cap; getDimensionPixelSize keeps it when the attribute is absent.
     */
    private var maxHeight = -1
    private var maxWidth = -1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AtMostRecyclerView, defStyleAttr, 0
        )

        maxHeight = typedArray.getDimensionPixelSize(R.styleable.AtMostRecyclerView_atMostHeight, maxHeight)
        maxWidth = typedArray.getDimensionPixelSize(R.styleable.AtMostRecyclerView_atMostWidth, maxWidth)

        // Returns the TypedArray to the framework's pool once both values are read.
        typedArray.recycle()
    }

    /**
     * A positive cap replaces the parent's spec outright: with atMostHeight of 600px the list
     * stops at 600 even if the parent offered EXACTLY 400.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val widthSpecAtMost = if (maxWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        } else {
            widthSpec
        }

        val heightSpecAtMost = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }

        super.onMeasure(widthSpecAtMost, heightSpecAtMost)
    }
}
