// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served): the members this app calls, written from its callers.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /** @param page the page now shown, from 0 */
    void onPageChanged(int page, int pageCount);
}
