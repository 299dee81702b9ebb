/*
 * Holds one page of team event listings: a paging summary and the list of events on that page,
 * with nested types for each event and for its banquet and hotel entries. Data goes in through
 * setters and comes out through getters with no conversion, so the bean holds exactly what was
 * set. List getters hand back the stored list itself, so changes made through a returned list are
 * seen by the bean, and setters keep the caller's list rather than a copy. Unset fields stay null
 * or zero.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class TeamEventsBean {

    /**
     * Paging counters for the list below; null until set, and nothing here checks that they agree
     * with the list size.
     */
    private PageBean page;
    /**
     * Events on this page, in the order they were set; may be null or empty.
     */
    private List<EventsActivityModel> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<EventsActivityModel> getList() {
        return list;
    }

    public void setList(List<EventsActivityModel> list) {
        this.list = list;
    }

    /**
     * Paging counters stored as given, with none derived from another. For example, a total_count
     * of 45 with page_size 20 is not turned into a total_page of 3 here, so the caller must supply
     * all four.
     */
    public static class PageBean {

        private int page;
        private int page_size;
        private int total_page;
        private int total_count;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    /**
     * One event listing. The four schedule values are longs while the created, updated and deleted
     * stamps are strings, so the two groups cannot be compared directly without a conversion.
     */
    public static class EventsActivityModel {

        private int id;
        private int founder_id;
        /**
         * Sign-up start, start, off and end times are independent longs. Nothing here enforces any
         * order among them, and each is 0 when unset.
         */
        private long sign_start_time;
        private String event_intro;
        private String event_image;
        private String event_place;
        private long start_time;
        private long off_time;
        private long end_time;
        private String hotel;
        private String process_description;
        private int status;
        private String created_at;
        private String updated_at;
        /**
         * Stored like the other stamps; the bean does not hide or filter a listing when this is
         * set.
         */
        private String deleted_at;
        /**
         * Two separate numbers, event_no and no, each kept as given with no link between them.
         */
        private int event_no;
        private int no;
        private int event_state;
        private String founder_name;
        private String team_undertake;
        private String team_name;
        private String rotation_captain;
        private int group_state;
        /**
         * Banquet and hotel lists share the BanquetJsonBean element type, so hotel entries carry
         * the same place and time fields as banquet entries.
         */
        private List<BanquetJsonBean> banquet_json;
        private List<BanquetJsonBean> hotel_json;
        private int team_id;

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFounder_id() {
            return founder_id;
        }

        public void setFounder_id(int founder_id) {
            this.founder_id = founder_id;
        }

        public long getSign_start_time() {
            return sign_start_time;
        }

        public void setSign_start_time(long sign_start_time) {
            this.sign_start_time = sign_start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getEvent_no() {
            return event_no;
        }

        public void setEvent_no(int event_no) {
            this.event_no = event_no;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getEvent_intro() {
            return event_intro;
        }

        public void setEvent_intro(String event_intro) {
            this.event_intro = event_intro;
        }

        public String getEvent_image() {
            return event_image;
        }

        public void setEvent_image(String event_image) {
            this.event_image = event_image;
        }

        public String getEvent_place() {
            return event_place;
        }

        public void setEvent_place(String event_place) {
            this.event_place = event_place;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getOff_time() {
            return off_time;
        }

        public void setOff_time(long off_time) {
            this.off_time = off_time;
        }

        public String getHotel() {
            return hotel;
        }

        public void setHotel(String hotel) {
            this.hotel = hotel;
        }

        public String getProcess_description() {
            return process_description;
        }

        public void setProcess_description(String process_description) {
            this.process_description = process_description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }

        /**
         * event_state, status and group_state are separate ints with no mapping between them here;
         * each is 0 until set.
         */
        public int getEvent_state() {
            return event_state;
        }

        public void setEvent_state(int event_state) {
            this.event_state = event_state;
        }

        public String getFounder_name() {
            return founder_name;
        }

        public void setFounder_name(String founder_name) {
            this.founder_name = founder_name;
        }

        public String getTeam_undertake() {
            return team_undertake;
        }

        public void setTeam_undertake(String team_undertake) {
            this.team_undertake = team_undertake;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getRotation_captain() {
            return rotation_captain;
        }

        public void setRotation_captain(String rotation_captain) {
            this.rotation_captain = rotation_captain;
        }

        public int getGroup_state() {
            return group_state;
        }

        public void setGroup_state(int group_state) {
            this.group_state = group_state;
        }

        /**
         * Returns the stored list reference, not a copy, so adding an entry through it changes
         * this model.
         */
        public List<BanquetJsonBean> getBanquet_json() {
            return banquet_json;
        }

        public void setBanquet_json(List<BanquetJsonBean> banquet_json) {
            this.banquet_json = banquet_json;
        }

        public List<BanquetJsonBean> getHotel_json() {
            return hotel_json;
        }

        public void setHotel_json(List<BanquetJsonBean> hotel_json) {
            this.hotel_json = hotel_json;
        }

        /**
         * Element type for both banquet_json and hotel_json. It holds a single time string and
         * also separate camel-case startTime and endTime strings. The three are stored
         * independently, so setting time leaves the start and end values untouched.
         */
        public static class BanquetJsonBean {

            private String place;
            private String time;
            private String startTime;
            private String endTime;

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

        }
    }
}
