/*
 * Bundles a client's name and image, a pair of times, and a list of rules. Each RuleBean carries
 * counts, ids, two PersonBean lists, an OtherBean of extra settings and a PkKickBean. Every type
 * is a plain holder: setters store references as given and getters return them unchanged, so lists
 * passed in stay shared with the caller. Only the nested types implement Serializable. No field is
 * derived from another, so keeping person_num in line with the person list, for instance, is up to
 * the callers.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class PkRuleAllBean {

    /**
     * This field, rule and time all start null until their setters run, so each needs a null check
     * before use.
     */
    private ClientBean client;
    private List<RuleBean> rule;

    private TimeBean time;

    public ClientBean getClient() {
        return client;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public TimeBean getTime() {
        return time;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }

    /**
     * One rule entry. Its int fields read 0 when unset, and the type can't tell that apart from a
     * real 0.
     */
    public static class RuleBean implements Serializable {
        private int status;
        /**
         * Plain int count that is never checked against the size of person or order_person.
         */
        private int person_num;

        /**
         * Held as text while person_num is an int, so the two are never compared or converted
         * here.
         */
        private String group_num;

        private int app_id;
        private int award;
        private int adit;
        private int basic_unit;
        private int pk_id;
        private int is_end_score;
        private int id;
        private String created_at;
        private String updated_at;

        private int put_adit;

        /**
         * Holds a whole PkKickBean with its own client id and kick list, and nothing keeps those
         * values in step with this rule's other ids.
         */
        private PkKickBean pkKickBean;
        private OtherBean other;

        /**
         * Uses the same PersonBean type as person, but the two lists are independent, so
         * reordering or editing one leaves the other as it was.
         */
        private List<PersonBean> order_person;

        private List<PersonBean> person;

        /**
         * The only boolean in the rule. It is read through isChecked rather than a get method,
         * defaults to false, and is changed only by setChecked.
         */
        private boolean checked;

        public int getAdit() {
            return adit;
        }

        public int getApp_id() {
            return app_id;
        }

        public int getAward() {
            return award;
        }

        public int getBasic_unit() {
            return basic_unit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGroup_num() {
            return group_num;
        }

        public int getId() {
            return id;
        }

        public int getIs_end_score() {
            return is_end_score;
        }

        public List<PersonBean> getOrder_person() {
            return order_person;
        }

        public OtherBean getOther() {
            return other;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public int getPerson_num() {
            return person_num;
        }

        public PkKickBean getPkKickBean() {
            return pkKickBean;
        }

        public int getPk_id() {
            return pk_id;
        }

        public int getPut_adit() {
            return put_adit;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setAdit(int adit) {
            this.adit = adit;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setAward(int award) {
            this.award = award;
        }

        public void setBasic_unit(int basic_unit) {
            this.basic_unit = basic_unit;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGroup_num(String group_num) {
            this.group_num = group_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_end_score(int is_end_score) {
            this.is_end_score = is_end_score;
        }

        public void setOrder_person(List<PersonBean> order_person) {
            this.order_person = order_person;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public void setPkKickBean(PkKickBean pkKickBean) {
            this.pkKickBean = pkKickBean;
        }

        public void setPk_id(int pk_id) {
            this.pk_id = pk_id;
        }

        public void setPut_adit(int put_adit) {
            this.put_adit = put_adit;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * One participant entry made of a name, an id, rule text, a status and an avatar link. It
         * is Serializable and holds only String and int fields.
         */
        public static class PersonBean implements Serializable{
            private String name;
            /**
             * Kept as text here, while ResearchersListBean.PersonSortDTO stores its person id as
             * an int, so matching the two needs a conversion.
             */
            private String person_id;
            /**
             * Free text that is stored as given and never parsed here.
             */
            private String rule;
            private int status;

            private String avatar_url;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getName() {
                return name;
            }

            public String getPerson_id() {
                return person_id;
            }

            public String getRule() {
                return rule;
            }

            public int getStatus() {
                return status;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPerson_id(String person_id) {
                this.person_id = person_id;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Extra rule settings, mostly int flags and counts that read 0 when unset and are not
         * range-checked.
         */
        public static class OtherBean implements Serializable {
            private int fight;
            private int bird_eagle_award;
            private int score_type;
            private int yield_score;
            private int is_let_rod;
            private int class_person;
            private int package_hole;

            /**
             * List of boxed Integers, so an element may be null, and unboxing such an element into
             * an int throws NullPointerException.
             */
            private List<Integer> score_type_filed;

            /**
             * Typed Object, so its shape is decided by whoever sets it, and callers must check the
             * runtime type before casting.
             */
            private Object score;

            public int getBird_eagle_award() {
                return bird_eagle_award;
            }

            public int getClass_person() {
                return class_person;
            }

            public int getFight() {
                return fight;
            }

            public int getIs_let_rod() {
                return is_let_rod;
            }

            public int getPackage_hole() {
                return package_hole;
            }

            public Object getScore() {
                return score;
            }

            public int getScore_type() {
                return score_type;
            }

            public List<Integer> getScore_type_filed() {
                return score_type_filed;
            }

            public int getYield_score() {
                return yield_score;
            }

            public void setBird_eagle_award(int bird_eagle_award) {
                this.bird_eagle_award = bird_eagle_award;
            }

            public void setClass_person(int class_person) {
                this.class_person = class_person;
            }

            public void setFight(int fight) {
                this.fight = fight;
            }

            public void setIs_let_rod(int is_let_rod) {
                this.is_let_rod = is_let_rod;
            }

            public void setPackage_hole(int package_hole) {
                this.package_hole = package_hole;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public void setScore_type(int score_type) {
                this.score_type = score_type;
            }

            public void setScore_type_filed(List<Integer> score_type_filed) {
                this.score_type_filed = score_type_filed;
            }

            public void setYield_score(int yield_score) {
                this.yield_score = yield_score;
            }
        }
    }

    /**
     * Two times kept as raw strings, with no parsing and no check of their order against each
     * other.
     */
    public static class TimeBean implements Serializable {

        private String appointment_time;
        private String out_time;

        public String getAppointment_time() {
            return appointment_time;
        }

        public String getOut_time() {
            return out_time;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public void setOut_time(String out_time) {
            this.out_time = out_time;
        }
    }

    /**
     * Client name and image reference, both plain strings that stay null until set.
     */
    public static class ClientBean implements Serializable {
        private String client_image;
        private String client_name;

        public String getClient_image() {
            return client_image;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_image(String client_image) {
            this.client_image = client_image;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }
    }
}
