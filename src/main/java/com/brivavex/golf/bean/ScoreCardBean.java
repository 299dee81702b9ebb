/*
 * Score card of one round under one rule, parsed read-only from the server. fairway_data lists the
 * holes in the order sent, each with its par and a person list giving every player's values on
 * that hole. person_ata lists the same players once, with their tee and status. Every score on the
 * card is read through the two nested classes, and nothing here computes totals.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * A round's score card for one rule: the holes with every player's strokes, and the players.
 */
public class ScoreCardBean {

    /**
     * is_over and tee_hole are ints, so a response without them reads as 0.
     */
    private int is_over;
    private int tee_hole;
    /**
     * Either list stays null when its key is absent.
     */
    private List<FairwayDataBean> fairway_data;
    /**
     * The field name is the exact server key, and Gson maps by field name here, so renaming it
     * would stop it from parsing.
     */
    private List<PersonAtaBean> person_ata;

    public int getIs_over() {
        return is_over;
    }

    public int getTee_hole() {
        return tee_hole;
    }

    public List<FairwayDataBean> getFairway_data() {
        return fairway_data;
    }

    public List<PersonAtaBean> getPerson_ata() {
        return person_ata;
    }

    /**
     * One hole: par (standard) and the players' scores.
     */
    public static class FairwayDataBean {

        private int fairway_id;
        private String part_name;
        /**
         * standard is the hole's par as an int. Summing it over fairway_data gives the card's par,
         * for example 72 for eighteen holes averaging 4.
         */
        private int standard;
        private int count_pump_score;
        /**
         * status and fairway_status are separate int codes, and neither is mapped in this class.
         */
        private int status;
        private int fairway_status;
        private List<PersonBean> person;

        public int getFairway_id() {
            return fairway_id;
        }

        public String getPart_name() {
            return part_name;
        }

        public int getStandard() {
            return standard;
        }

        public int getCount_pump_score() {
            return count_pump_score;
        }

        public int getStatus() {
            return status;
        }

        public int getFairway_status() {
            return fairway_status;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        /**
         * One player's score on the hole.
         */
        public static class PersonBean {

            /**
             * id, user_id and person_id are three distinct ints, and each reads 0 when absent.
             */
            private int id;
            private int user_id;
            private int person_id;
            /**
             * yardage and show_pole are Strings, shown as sent, and they need parsing before any
             * arithmetic.
             */
            private String yardage;
            private String show_pole;
            private int team;
            private int reality;
            /**
             * pump_score and pk_score are doubles, so they can hold fractions such as 0.5. The
             * other per-hole values are ints.
             */
            private double pump_score;
            private int fine_rod;
            private int push_rod;
            private double pk_score;
            private int status;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getPerson_id() {
                return person_id;
            }

            public String getYardage() {
                return yardage;
            }

            public String getShow_pole() {
                return show_pole;
            }

            public int getTeam() {
                return team;
            }

            public int getReality() {
                return reality;
            }

            public double getPump_score() {
                return pump_score;
            }

            public int getFine_rod() {
                return fine_rod;
            }

            public int getPush_rod() {
                return push_rod;
            }

            public double getPk_score() {
                return pk_score;
            }

            public int getStatus() {
                return status;
            }
        }
    }

    /**
     * A player of the round. tee_ground names the tee played, e.g. "gold_tee_distance".
     */
    public static class PersonAtaBean {

        private int id;
        private int user_id;
        private String name;
        /**
         * is_vip is an int code rather than a boolean, so compare it with a value.
         */
        private int is_vip;
        private String tee_ground;
        private int status;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getTee_ground() {
            return tee_ground;
        }

        public int getStatus() {
            return status;
        }
    }
}
