/*
 * Pairs a list of PostFairwayBean entries with a firstBall int. Both come in through the only
 * constructor and are reachable through getters and setters.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class ChangeFirstBallBean {
    private List<PostFairwayBean> list;
    private int firstBall;

    /**
     * No no-argument constructor exists, so every instance starts from these two values. The list
     * reference is stored as given, not copied, and may be null.
     */
    public ChangeFirstBallBean(List<PostFairwayBean> list, int firstBall) {
        this.list = list;
        this.firstBall = firstBall;
    }

    public int getFirstBall() {
        return firstBall;
    }

    public List<PostFairwayBean> getList() {
        return list;
    }

    public void setFirstBall(int firstBall) {
        this.firstBall = firstBall;
    }

    public void setList(List<PostFairwayBean> list) {
        this.list = list;
    }
}
