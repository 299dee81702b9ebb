/*
 * Holds one bookable tee-off slot: an id, a departure time kept as text, the remaining places and
 * the partition the slot belongs to.
 */
package com.brivavex.golf.bean;

public class OnlineBooKingqQeryListBean {

    /**
     * id : 16
     * out_time : 08:32
     * vacancy_number : 4
     * partitions_id : 1
     *
     * 0：早场
     * 1.上球
     * 2.下半场
     */

    private int id;
    /**
     * out_time is kept as text like 08:32 from the sample and is never parsed here.
     */
    private String out_time;
    private int vacancy_number;//剩余数量
    /**
     * partitions_id is a plain int. No code here maps a value to a name, so the meanings listed
     * above live only in that comment.
     */
    private int partitions_id;

    public int getId() {
        return id;
    }

    public String getOut_time() {
        return out_time;
    }

    public int getPartitions_id() {
        return partitions_id;
    }

    public int getVacancy_number() {
        return vacancy_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setPartitions_id(int partitions_id) {
        this.partitions_id = partitions_id;
    }

    public void setVacancy_number(int vacancy_number) {
        this.vacancy_number = vacancy_number;
    }

    /**
     * Prints all four fields, with out_time in quotes.
     */
    @Override
    public String toString() {
        return "OnlineBooKingqQeryListBean{" +
                "id=" + id +
                ", out_time='" + out_time + '\'' +
                ", vacancy_number=" + vacancy_number +
                ", partitions_id=" + partitions_id +
                '}';
    }
}
