/*
 * Holds a nested scorecard snapshot: a client, a starting tee hole, the people in the round, and a
 * list of fairways in which each fairway carries per-person yardage entries, each of which wraps
 * one score record. The outer class and all four nested classes implement Serializable, so the
 * whole tree can be written with Java serialization. That also requires the List objects stored in
 * it to be serializable. No class here validates, copies or cross-links its values. Callers fill
 * the tree through setters and read it back through getters that return the stored references
 * unchanged.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class DigitalScoreBeanTwo implements Serializable {

    /**
     * Stays null until setClient is called; getClient returns the same ClientBean object, so edits
     * through it change this snapshot.
     */
    private ClientBean client;
    /**
     * Plain int with no range check; an instance that never had setTee_hole called reports 0.
     */
    private int tee_hole;

    /**
     * The getter hands back this very list, not a copy, so adding or removing people through it
     * alters the snapshot; it is null until set.
     */
    private List<PersonDataBean> personData;

    /**
     * Same sharing rule as personData: the stored list is returned and replaced as-is, and may be
     * null.
     */
    private List<FairwayBean> fairway;
    /**
     * Kept as an int rather than a boolean, so any value can be stored; it defaults to 0 when
     * never set.
     */
    private int is_over;

    /**
     * 客户信息
     */
    public ClientBean getClient() {
        return client;
    }

    public int getTee_hole() {
        return tee_hole;
    }

    /**
     * 人员信息
     */
    public List<PersonDataBean> getPersonData() {
        return personData;
    }

    /**
     * 球道
     */
    public List<FairwayBean> getFairway() {
        return fairway;
    }

    /**
     * 是否有完成比赛的成绩
     */
    public int getIs_over() {
        return is_over;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public void setTee_hole(int tee_hole) {
        this.tee_hole = tee_hole;
    }

    public void setPersonData(List<PersonDataBean> personData) {
        this.personData = personData;
    }

    public void setFairway(List<FairwayBean> fairway) {
        this.fairway = fairway;
    }

    public void setIs_over(int is_over) {
        this.is_over = is_over;
    }

    /**
     * Only a name and an id, with no logic beyond plain accessors.
     */
    public static class ClientBean implements Serializable {
        private String client_name;
        private int id;

        public String getClient_name() {
            return client_name;
        }

        public int getId() {
            return id;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * user_id, person_id and guest_id are three separate ints with no rule here tying them
     * together; person_id is also the field name used in YardageBean and FairwayDataBean, but
     * matching those records to a person is left to callers.
     */
    public static class PersonDataBean implements Serializable {
        private int user_id;
        private int person_id;
        private int guest_id;
        private String name;
        private String tee_ground;
        private int is_vip;
        private int is_appointment;
        private String image;
        /**
         * Unlike the snake_case fields, this one is a boolean read through isHaveScore and written
         * through setHaveScore; it starts false until set.
         */
        private boolean isHaveScore;

        public int getUser_id() {
            return user_id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public int getGuest_id() {
            return guest_id;
        }

        public String getName() {
            return name;
        }

        public String getTee_ground() {
            return tee_ground;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getIs_appointment() {
            return is_appointment;
        }

        public String getImage() {
            return image;
        }

        public boolean isHaveScore() {
            return isHaveScore;
        }

        /**
         * The parameter is named haveScore while the field is isHaveScore, so the assignment needs
         * no this. prefix.
         */
        public void setHaveScore(boolean haveScore) {
            isHaveScore = haveScore;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public void setGuest_id(int guest_id) {
            this.guest_id = guest_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTee_ground(String tee_ground) {
            this.tee_ground = tee_ground;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setIs_appointment(int is_appointment) {
            this.is_appointment = is_appointment;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * standard, part_num and frirways_num also exist in FairwayDataBean; nothing here keeps the
     * two copies equal, so changing one does not update the other.
     */
    public static class FairwayBean implements Serializable {
        private int id;
        private int standard;
        private String part_name;
        /**
         * part_num and frirways_num are Strings, not ints, so any numeric comparison has to parse
         * them first.
         */
        private String part_num;
        private String frirways_num;

        /**
         * Each YardageBean carries its own person_id, so entries for different people sit side by
         * side in this one list; it may be null.
         */
        private List<YardageBean> yardage;

        public int getId() {
            return id;
        }

        public int getStandard() {
            return standard;
        }

        public String getPart_name() {
            return part_name;
        }

        public String getPart_num() {
            return part_num;
        }

        public String getFrirways_num() {
            return frirways_num;
        }

        public List<YardageBean> getYardage() {
            return yardage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public void setFrirways_num(String frirways_num) {
            this.frirways_num = frirways_num;
        }

        public void setYardage(List<YardageBean> yardage) {
            this.yardage = yardage;
        }

        /**
         * Pairs an int yardage and a person_id with one FairwayDataBean score record.
         */
        public static class YardageBean implements Serializable {
            private int yardage;
            private int person_id;

            /**
             * Null until setFairwayData is called, so readers of the score fields must check it
             * first.
             */
            private FairwayDataBean fairwayData;

            public int getYardage() {
                return yardage;
            }

            public int getPerson_id() {
                return person_id;
            }

            public FairwayDataBean getFairwayData() {
                return fairwayData;
            }

            public void setYardage(int yardage) {
                this.yardage = yardage;
            }

            public void setPerson_id(int person_id) {
                this.person_id = person_id;
            }

            public void setFairwayData(FairwayDataBean fairwayData) {
                this.fairwayData = fairwayData;
            }

            /**
             * Flat score record; every numeric field is a plain int defaulting to 0, so an unset
             * record cannot be told apart from one holding zeros.
             */
            public static class FairwayDataBean implements Serializable {
                private int id;
                private int app_id;
                private int person_id;
                private int user_id;
                private int fairway_id;
                private int group_id;
                /**
                 * 是否提交（成绩参数）
                 */
                private int reality;
                /**
                 * 显示杆
                 */
                private int show_pole;
                /**
                 * 精确杆
                 */
                private int fine_rod;
                /**
                 * 推杆数
                 */
                private int push_rod;
                /**
                 * 标准杆
                 */
                private int standard;
                /**
                 * 球道号数
                 */
                private String frirways_num;
                /**
                 * 球道区间
                 */
                private String part_num;

                public int getId() {
                    return id;
                }

                public int getApp_id() {
                    return app_id;
                }

                public int getPerson_id() {
                    return person_id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getFairway_id() {
                    return fairway_id;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public int getReality() {
                    return reality;
                }

                public int getShow_pole() {
                    return show_pole;
                }

                public int getFine_rod() {
                    return fine_rod;
                }

                public int getPush_rod() {
                    return push_rod;
                }

                public int getStandard() {
                    return standard;
                }

                public String getFrirways_num() {
                    return frirways_num;
                }

                public String getPart_num() {
                    return part_num;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setApp_id(int app_id) {
                    this.app_id = app_id;
                }

                public void setPerson_id(int person_id) {
                    this.person_id = person_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setFairway_id(int fairway_id) {
                    this.fairway_id = fairway_id;
                }

                public void setGroup_id(int group_id) {
                    this.group_id = group_id;
                }

                public void setReality(int reality) {
                    this.reality = reality;
                }

                public void setShow_pole(int show_pole) {
                    this.show_pole = show_pole;
                }

                public void setFine_rod(int fine_rod) {
                    this.fine_rod = fine_rod;
                }

                public void setPush_rod(int push_rod) {
                    this.push_rod = push_rod;
                }

                public void setStandard(int standard) {
                    this.standard = standard;
                }

                public void setFrirways_num(String frirways_num) {
                    this.frirways_num = frirways_num;
                }

                public void setPart_num(String part_num) {
                    this.part_num = part_num;
                }
            }
        }
    }
}
