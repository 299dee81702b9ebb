/*
 * Holds an is_pk flag and a list of ScoreBean rows. Each row has an image address, a win flag, a
 * pk score, a pole number, a name and a sort value kept as text.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class HistoricalGamesDetails {

    private int is_pk;
    private List<ScoreBean> score;

    public int getIs_pk() {
        return is_pk;
    }

    public void setIs_pk(int is_pk) {
        this.is_pk = is_pk;
    }

    public List<ScoreBean> getScore() {
        return score;
    }

    public void setScore(List<ScoreBean> score) {
        this.score = score;
    }

    /**
     * Only the rows implement Serializable, so a single ScoreBean can go through Java
     * serialization while the wrapper cannot.
     */
    public static class ScoreBean implements Serializable{

        private String image;
        private int is_win;
        private String name;
        private int pk_score;
        private int pole_number;
        /**
         * sort is a String, not an int. Ordering rows by it compares text, so "10" comes before
         * "2" unless the caller parses it first.
         */
        private String sort;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_win() {
            return is_win;
        }

        public void setIs_win(int is_win) {
            this.is_win = is_win;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPk_score() {
            return pk_score;
        }

        public void setPk_score(int pk_score) {
            this.pk_score = pk_score;
        }

        public int getPole_number() {
            return pole_number;
        }

        public void setPole_number(int pole_number) {
            this.pole_number = pole_number;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
