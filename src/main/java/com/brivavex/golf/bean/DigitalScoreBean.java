/*
 * Holds one flat record of scoring values: a few shared fields plus four parallel sets of per-slot
 * fields named with one, two, three and four. No method reads more than one field or combines
 * values. Callers can fill the record through setters in any order and read it back through
 * getters, and a field that is never set keeps its Java default of 0, 0.0 or null. The only change
 * to any value is on the four pk_score fields, which Math.floor rounds down when they are stored
 * and again when they are read. toString prints the field values directly, for logging.
 */
package com.brivavex.golf.bean;

/**
 * No constructor is declared, so the class has only Java's implicit no-argument constructor. A
 * fresh instance starts with every int at 0, every double at 0.0 and every String at null, so a 0
 * read back cannot be told apart from a value that was never set.
 */
public class DigitalScoreBean {
    /**
     * Kept as text with no parsing or format check, so whatever string the caller stores,
     * including null, is returned unchanged and printed in quotes by toString.
     */
    private String num;         //序号
    private int fairway_id;    //球道ID
    /**
     * The four slot id fields are plain ints with no range check, and an unset slot reads as 0.
     */
    private int oneId;         //第1组开球员
    private int twoId;         //第2组开球员
    private int threeId;    //第3组开球员
    private int fourId;    //第4组开球员
    /**
     * Membership values for slots one to three sit here, while the fourth slot's counterpart is
     * declared further down as fourIs_vip; all four accept any int.
     */
    private int oneIs_vip;    //第1组会员身份
    private int twoIs_vip;    //第2组会员身份
    private int threeIs_vip;    //第3组会员身份
    /**
     * Stored only: nothing in this class derives the pk_score values or any per-slot result from
     * it, so callers must compute those themselves and set them.
     */
    private int standard;   //标准杆
    /**
     * status, the four per-slot statuses and fairway_status below are independent ints, and
     * setting one never updates another.
     */
    private int status;     //球道状态
    private int oneStatus;  //第1组状态
    private int twoStatus;  //第2组状态
    private int threeStatus;    //第3组状态
    private int fourStatus;    //第4组状态
    private int fairway_status;     //比洞赛球道状态
    private int fourIs_vip;     //第4组会员身份
    private int client_id;  //客户端
    /**
     * Scores are stored as Strings, not numbers, so the bean accepts any text and does no
     * arithmetic on them; toString wraps each one in quotes.
     */
    private String oneScore;    //第1组开球员杆数
    /**
     * The field name starts with a capital T, but its accessors are getTwoScore and setTwoScore,
     * so the bean property is twoScore while toString labels it TwoScore. The same split applies
     * to the other Two-prefixed fields capitalized this way.
     */
    private String TwoScore;    //第2组开球员杆数
    private String threeScore;  //第3组开球员杆数
    private String fourScore;   //第4组开球员杆数
    private String oneYardage;  //第1组开球码数
    private String twoYardage;  //第2组开球码数
    private String threeYardage;    //第3组开球码数
    private String fourYardage;    //第4组开球码数
    /**
     * Team fields for slots one to three are declared here and fourTeam further down; all are
     * plain ints.
     */
    private int oneTeam;        //第1组开球员所属的队伍
    private int twoTeam;        //第2组开球员所属的队伍
    private int threeTeam;        //第3组开球员所属的队伍
    /**
     * Each pk_score field is written only through its setter, which floors the argument, so any
     * finite input is held as a whole-number double: setting 4.6 stores 4.0 and setting -0.2
     * stores -1.0.
     */
    private double pk_scoreOne;        //第1组开球员杆数/标准杆
    private double pk_scoreTwo;        //第2组开球员杆数/标准杆
    private double pk_scoreThree;       //第3组开球员杆数/标准杆
    private int onePerson_id;        //第1组开球员Person_id
    private int TwoPerson_id;        //第2组开球员Person_id
    private int threePerson_id;      //第3组开球员Person_id
    /**
     * Marker strings for slots one to three; the fourth slot's counterpart, fourShow_pole, is
     * declared separately further down.
     */
    private String oneShow_pole;    //第1组开球员记杆员
    private String TwoShow_pole;    //第2组开球员记杆员
    private String threeShow_pole;    //第3组开球员记杆员
    /**
     * Plain int flags with no check on which values are allowed.
     */
    private int oneReality;          //第1组开球员是否合桩
    private int TwoReality;          //第2组开球员是否合桩
    private int threeReality;        //第3组开球员是否合桩
    private int fourReality;        //第4组开球员是否合桩
    private String fourShow_pole;        //第4组记杆员
    private int fourPerson_id;        //第4组player_id
    /**
     * Stored as Strings rather than booleans, so an unset slot reads null, not false.
     */
    private String oneHand;            //第1组开球员是否已签字
    private String TwoHand;            //第2组开球员是否已签字
    private String threeHand;            //第3组开球员是否已签字
    private String fourHand;            //第4组开球员是否已签字
    /**
     * Separate from the Person_id fields above, and setting one never changes the other.
     */
    private int oneUserid;            //第1组userid
    private int TwoUserid;            //第2组userid
    private int threeUserid;          //第3组userid
    private int fourUserid;          //第4组userid
    /**
     * Floored by its setter like the other three pk_score fields, though it is declared apart from
     * them.
     */
    private double pk_scoreFour;        //第4组开球员杆数/标准杆
    private int fourTeam;        //第4组开球员所属的队伍
    /**
     * This total is an int, while the per-slot pump scores below are doubles. No method here sums
     * or compares them, so keeping the total consistent with the per-slot values is left to the
     * caller.
     */
    private int allPump_score;    //标记欧米伽队进几球
    private double onePump_score;    //标记第1组欧米伽队的分数
    private double twoPump_score;    //标记第2组欧米伽队的分数
    private double threePump_score;    //标记第3组欧米伽队的分数
    private double fourPump_score;    //标记第4组欧米伽队的分数
    /**
     * Stored independently of allPump_score and pump_score, and nothing in the class links the
     * three.
     */
    private int count_pump_score;    //标记欧米伽队输赢按照球队进球数
    /**
     * Unlike the per-slot pump scores this is an int, so any fractional value must be rounded by
     * the caller before it is set.
     */
    private int pump_score;          //标记欧米伽队的分数
    /**
     * Push and fine markers are plain ints for each slot and can be set in any combination.
     */
    private int onePush_rod;             //标记第1组欧米伽队是否推杆
    private int twoPush_rod;             //标记第2组欧米伽队是否推杆
    private int threePush_rod;           //标记第3组欧米伽队是否推杆
    private int fourPush_rod;           //标记第4组欧米伽队是否推杆
    private int oneFine_rod;             //标记第一组女士欧米伽队是否推杆
    private int twoFine_rod;             //标记第二组女士欧米伽队是否推杆
    private int threeFine_rod;           //标记第三组女士欧米伽队是否推杆
    private int fourFine_rod;           //标记第四组女士欧米伽队是否推杆
    /**
     * These ids are separate from the per-slot Person_id and Userid fields above, and setting one
     * set leaves the other untouched.
     */
    private int oneFairwayPersonId;             //标记第一组欧米伽队人员ID
    private int twoFairwayPersonId;             //标记第二组欧米伽队人员ID
    private int threeFairwayPersonId;           //标记第三组欧米伽队人员ID
    private int fourFairwayPersonId;           //标记第四组欧米伽队人员ID
    private int oneFairwayUserid;               //标记第一组欧米伽队User_id
    private int twoFairwayUserid;               //标记第二组欧米伽队User_id
    private int threeFairwayUserid;             //标记第三组欧米伽队User_id
    private int fourFairwayUserid;             //标记第四组欧米伽队User_id

    /**
     * From here on, each plain getter returns its field as stored and each plain setter overwrites
     * it without validation; the pk_score pair is the only exception.
     */
    public int getAllPump_score() {
        return allPump_score;
    }

    public int getClient_id() {
        return client_id;
    }

    public int getCount_pump_score() {
        return count_pump_score;
    }

    public int getFairway_id() {
        return fairway_id;
    }

    public int getFairway_status() {
        return fairway_status;
    }

    public int getFourFairwayPersonId() {
        return fourFairwayPersonId;
    }

    public int getFourFairwayUserid() {
        return fourFairwayUserid;
    }

    public int getFourFine_rod() {
        return fourFine_rod;
    }

    public String getFourHand() {
        return fourHand;
    }

    public int getFourId() {
        return fourId;
    }

    public int getFourIs_vip() {
        return fourIs_vip;
    }

    public int getFourPerson_id() {
        return fourPerson_id;
    }

    public double getFourPump_score() {
        return fourPump_score;
    }

    public int getFourPush_rod() {
        return fourPush_rod;
    }

    public int getFourReality() {
        return fourReality;
    }

    public String getFourScore() {
        return fourScore;
    }

    public String getFourShow_pole() {
        return fourShow_pole;
    }

    public int getFourStatus() {
        return fourStatus;
    }

    public int getFourTeam() {
        return fourTeam;
    }

    public int getFourUserid() {
        return fourUserid;
    }

    public String getFourYardage() {
        return fourYardage;
    }

    public String getNum() {
        return num;
    }

    public int getOneFairwayPersonId() {
        return oneFairwayPersonId;
    }

    public int getOneFairwayUserid() {
        return oneFairwayUserid;
    }

    public int getOneFine_rod() {
        return oneFine_rod;
    }

    public String getOneHand() {
        return oneHand;
    }

    public int getOneId() {
        return oneId;
    }

    public int getOneIs_vip() {
        return oneIs_vip;
    }

    public int getOnePerson_id() {
        return onePerson_id;
    }

    public double getOnePump_score() {
        return onePump_score;
    }

    public int getOnePush_rod() {
        return onePush_rod;
    }

    public int getOneReality() {
        return oneReality;
    }

    public String getOneScore() {
        return oneScore;
    }

    public String getOneShow_pole() {
        return oneShow_pole;
    }

    public int getOneStatus() {
        return oneStatus;
    }

    public int getOneTeam() {
        return oneTeam;
    }

    public int getOneUserid() {
        return oneUserid;
    }

    public String getOneYardage() {
        return oneYardage;
    }

    /**
     * Flooring again changes nothing, because the setter already stored a floored value, so this
     * returns the stored number; for example, a stored 3.0 comes back as 3.0. NaN and infinities
     * pass through Math.floor unchanged.
     */
    public double getPk_scoreFour() {
        return Math.floor(pk_scoreFour);
    }

    /**
     * Uses the same repeated floor as the other pk_score getters; an instance never given a value
     * returns 0.0.
     */
    public double getPk_scoreOne() {
        return Math.floor(pk_scoreOne);
    }

    public double getPk_scoreThree() {
        return Math.floor(pk_scoreThree);
    }

    public double getPk_scoreTwo() {
        return Math.floor(pk_scoreTwo);
    }

    public int getPump_score() {
        return pump_score;
    }

    public int getStandard() {
        return standard;
    }

    public int getStatus() {
        return status;
    }

    public int getThreeFairwayPersonId() {
        return threeFairwayPersonId;
    }

    public int getThreeFairwayUserid() {
        return threeFairwayUserid;
    }

    public int getThreeFine_rod() {
        return threeFine_rod;
    }

    public String getThreeHand() {
        return threeHand;
    }

    public int getThreeId() {
        return threeId;
    }

    public int getThreeIs_vip() {
        return threeIs_vip;
    }

    public int getThreePerson_id() {
        return threePerson_id;
    }

    public double getThreePump_score() {
        return threePump_score;
    }

    public int getThreePush_rod() {
        return threePush_rod;
    }

    public int getThreeReality() {
        return threeReality;
    }

    public String getThreeScore() {
        return threeScore;
    }

    public String getThreeShow_pole() {
        return threeShow_pole;
    }

    public int getThreeStatus() {
        return threeStatus;
    }

    public int getThreeTeam() {
        return threeTeam;
    }

    public int getThreeUserid() {
        return threeUserid;
    }

    public String getThreeYardage() {
        return threeYardage;
    }

    public int getTwoFairwayPersonId() {
        return twoFairwayPersonId;
    }

    public int getTwoFairwayUserid() {
        return twoFairwayUserid;
    }

    public int getTwoFine_rod() {
        return twoFine_rod;
    }

    /**
     * Reads the capitalized field TwoHand, while code that goes through the accessors sees the
     * property as twoHand.
     */
    public String getTwoHand() {
        return TwoHand;
    }

    public int getTwoId() {
        return twoId;
    }

    public int getTwoIs_vip() {
        return twoIs_vip;
    }

    /**
     * Returns the field TwoPerson_id, which accessor-based code sees as the twoPerson_id property.
     */
    public int getTwoPerson_id() {
        return TwoPerson_id;
    }

    public double getTwoPump_score() {
        return twoPump_score;
    }

    public int getTwoPush_rod() {
        return twoPush_rod;
    }

    /**
     * Another getter backed by a capital-T field, TwoReality.
     */
    public int getTwoReality() {
        return TwoReality;
    }

    public String getTwoScore() {
        return TwoScore;
    }

    public String getTwoShow_pole() {
        return TwoShow_pole;
    }

    public int getTwoStatus() {
        return twoStatus;
    }

    public int getTwoTeam() {
        return twoTeam;
    }

    public int getTwoUserid() {
        return TwoUserid;
    }

    public String getTwoYardage() {
        return twoYardage;
    }

    public void setAllPump_score(int allPump_score) {
        this.allPump_score = allPump_score;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setCount_pump_score(int count_pump_score) {
        this.count_pump_score = count_pump_score;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    public void setFairway_status(int fairway_status) {
        this.fairway_status = fairway_status;
    }

    public void setFourFairwayPersonId(int fourFairwayPersonId) {
        this.fourFairwayPersonId = fourFairwayPersonId;
    }

    public void setFourFairwayUserid(int fourFairwayUserid) {
        this.fourFairwayUserid = fourFairwayUserid;
    }

    public void setFourFine_rod(int fourFine_rod) {
        this.fourFine_rod = fourFine_rod;
    }

    public void setFourHand(String fourHand) {
        this.fourHand = fourHand;
    }

    public void setFourId(int fourId) {
        this.fourId = fourId;
    }

    public void setFourIs_vip(int fourIs_vip) {
        this.fourIs_vip = fourIs_vip;
    }

    public void setFourPerson_id(int fourPerson_id) {
        this.fourPerson_id = fourPerson_id;
    }

    public void setFourPump_score(double fourPump_score) {
        this.fourPump_score = fourPump_score;
    }

    public void setFourPush_rod(int fourPush_rod) {
        this.fourPush_rod = fourPush_rod;
    }

    public void setFourReality(int fourReality) {
        this.fourReality = fourReality;
    }

    public void setFourScore(String fourScore) {
        this.fourScore = fourScore;
    }

    public void setFourShow_pole(String fourShow_pole) {
        this.fourShow_pole = fourShow_pole;
    }

    public void setFourStatus(int fourStatus) {
        this.fourStatus = fourStatus;
    }

    public void setFourTeam(int fourTeam) {
        this.fourTeam = fourTeam;
    }

    public void setFourUserid(int fourUserid) {
        this.fourUserid = fourUserid;
    }

    public void setFourYardage(String fourYardage) {
        this.fourYardage = fourYardage;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOneFairwayPersonId(int oneFairwayPersonId) {
        this.oneFairwayPersonId = oneFairwayPersonId;
    }

    public void setOneFairwayUserid(int oneFairwayUserid) {
        this.oneFairwayUserid = oneFairwayUserid;
    }

    public void setOneFine_rod(int oneFine_rod) {
        this.oneFine_rod = oneFine_rod;
    }

    public void setOneHand(String oneHand) {
        this.oneHand = oneHand;
    }

    public void setOneId(int oneId) {
        this.oneId = oneId;
    }

    public void setOneIs_vip(int oneIs_vip) {
        this.oneIs_vip = oneIs_vip;
    }

    public void setOnePerson_id(int onePerson_id) {
        this.onePerson_id = onePerson_id;
    }

    public void setOnePump_score(double onePump_score) {
        this.onePump_score = onePump_score;
    }

    public void setOnePush_rod(int onePush_rod) {
        this.onePush_rod = onePush_rod;
    }

    public void setOneReality(int oneReality) {
        this.oneReality = oneReality;
    }

    public void setOneScore(String oneScore) {
        this.oneScore = oneScore;
    }

    public void setOneShow_pole(String oneShow_pole) {
        this.oneShow_pole = oneShow_pole;
    }

    public void setOneStatus(int oneStatus) {
        this.oneStatus = oneStatus;
    }

    public void setOneTeam(int oneTeam) {
        this.oneTeam = oneTeam;
    }

    public void setOneUserid(int oneUserid) {
        this.oneUserid = oneUserid;
    }

    public void setOneYardage(String oneYardage) {
        this.oneYardage = oneYardage;
    }

    /**
     * Math.floor rounds toward negative infinity rather than toward zero, so -2.5 becomes -3.0,
     * where an int cast would give -2. Positive values simply lose their fraction, so 5.9 becomes
     * 5.0.
     */
    public void setPk_scoreFour(double pk_scoreFour) {
        this.pk_scoreFour = Math.floor(pk_scoreFour);
    }

    /**
     * Flooring on input discards the fraction for good: once 4.6 is stored as 4.0, no later read
     * can recover 4.6.
     */
    public void setPk_scoreOne(double pk_scoreOne) {
        this.pk_scoreOne = Math.floor(pk_scoreOne);
    }

    public void setPk_scoreThree(double pk_scoreThree) {
        this.pk_scoreThree = Math.floor(pk_scoreThree);
    }

    public void setPk_scoreTwo(double pk_scoreTwo) {
        this.pk_scoreTwo = Math.floor(pk_scoreTwo);
    }

    public void setPump_score(int pump_score) {
        this.pump_score = pump_score;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThreeFairwayPersonId(int threeFairwayPersonId) {
        this.threeFairwayPersonId = threeFairwayPersonId;
    }

    public void setThreeFairwayUserid(int threeFairwayUserid) {
        this.threeFairwayUserid = threeFairwayUserid;
    }

    public void setThreeFine_rod(int threeFine_rod) {
        this.threeFine_rod = threeFine_rod;
    }

    public void setThreeHand(String threeHand) {
        this.threeHand = threeHand;
    }

    public void setThreeId(int threeId) {
        this.threeId = threeId;
    }

    public void setThreeIs_vip(int threeIs_vip) {
        this.threeIs_vip = threeIs_vip;
    }

    public void setThreePerson_id(int threePerson_id) {
        this.threePerson_id = threePerson_id;
    }

    public void setThreePump_score(double threePump_score) {
        this.threePump_score = threePump_score;
    }

    public void setThreePush_rod(int threePush_rod) {
        this.threePush_rod = threePush_rod;
    }

    public void setThreeReality(int threeReality) {
        this.threeReality = threeReality;
    }

    public void setThreeScore(String threeScore) {
        this.threeScore = threeScore;
    }

    public void setThreeShow_pole(String threeShow_pole) {
        this.threeShow_pole = threeShow_pole;
    }

    public void setThreeStatus(int threeStatus) {
        this.threeStatus = threeStatus;
    }

    public void setThreeTeam(int threeTeam) {
        this.threeTeam = threeTeam;
    }

    public void setThreeUserid(int threeUserid) {
        this.threeUserid = threeUserid;
    }

    public void setThreeYardage(String threeYardage) {
        this.threeYardage = threeYardage;
    }

    public void setTwoFairwayPersonId(int twoFairwayPersonId) {
        this.twoFairwayPersonId = twoFairwayPersonId;
    }

    public void setTwoFairwayUserid(int twoFairwayUserid) {
        this.twoFairwayUserid = twoFairwayUserid;
    }

    public void setTwoFine_rod(int twoFine_rod) {
        this.twoFine_rod = twoFine_rod;
    }

    /**
     * No this. prefix is needed here because the parameter twoHand differs in case from the field
     * TwoHand. If the parameter were renamed TwoHand, it would shadow the field, the line would
     * assign the parameter to itself, and the field would stay null.
     */
    public void setTwoHand(String twoHand) {
        TwoHand = twoHand;
    }

    public void setTwoId(int twoId) {
        this.twoId = twoId;
    }

    public void setTwoIs_vip(int twoIs_vip) {
        this.twoIs_vip = twoIs_vip;
    }

    /**
     * Relies on the same case difference between parameter and field as setTwoHand.
     */
    public void setTwoPerson_id(int twoPerson_id) {
        TwoPerson_id = twoPerson_id;
    }

    public void setTwoPump_score(double twoPump_score) {
        this.twoPump_score = twoPump_score;
    }

    public void setTwoPush_rod(int twoPush_rod) {
        this.twoPush_rod = twoPush_rod;
    }

    public void setTwoReality(int twoReality) {
        TwoReality = twoReality;
    }

    /**
     * Writes the capital-T field through the same case-based distinction, so the stored value
     * appears in toString under the label TwoScore.
     */
    public void setTwoScore(String twoScore) {
        TwoScore = twoScore;
    }

    public void setTwoShow_pole(String twoShow_pole) {
        TwoShow_pole = twoShow_pole;
    }

    public void setTwoStatus(int twoStatus) {
        this.twoStatus = twoStatus;
    }

    public void setTwoTeam(int twoTeam) {
        this.twoTeam = twoTeam;
    }

    /**
     * Uses the same unprefixed assignment into a capital-T field as the other Two setters.
     */
    public void setTwoUserid(int twoUserid) {
        TwoUserid = twoUserid;
    }

    public void setTwoYardage(String twoYardage) {
        this.twoYardage = twoYardage;
    }

    /**
     * Builds the text from the fields directly rather than through the getters. pk_score values
     * therefore print as their stored doubles, such as 4.0, and String fields print inside quotes,
     * with an unset one showing as 'null'.
     */
    @Override
    public String toString() {
        // Labels use the field names, so capitalized fields appear as TwoScore, TwoHand and so on.
        // The order follows declaration, except that allPump_score is printed between
        // threePump_score and fourPump_score.
        return "DigitalScoreBean{" +
                "num='" + num + '\'' +
                ", fairway_id=" + fairway_id +
                ", oneId=" + oneId +
                ", twoId=" + twoId +
                ", threeId=" + threeId +
                ", fourId=" + fourId +
                ", oneIs_vip=" + oneIs_vip +
                ", twoIs_vip=" + twoIs_vip +
                ", threeIs_vip=" + threeIs_vip +
                ", standard=" + standard +
                ", status=" + status +
                ", oneStatus=" + oneStatus +
                ", twoStatus=" + twoStatus +
                ", threeStatus=" + threeStatus +
                ", fourStatus=" + fourStatus +
                ", fairway_status=" + fairway_status +
                ", fourIs_vip=" + fourIs_vip +
                ", client_id=" + client_id +
                ", oneScore='" + oneScore + '\'' +
                ", TwoScore='" + TwoScore + '\'' +
                ", threeScore='" + threeScore + '\'' +
                ", fourScore='" + fourScore + '\'' +
                ", oneYardage='" + oneYardage + '\'' +
                ", twoYardage='" + twoYardage + '\'' +
                ", threeYardage='" + threeYardage + '\'' +
                ", fourYardage='" + fourYardage + '\'' +
                ", oneTeam=" + oneTeam +
                ", twoTeam=" + twoTeam +
                ", threeTeam=" + threeTeam +
                ", pk_scoreOne=" + pk_scoreOne +
                ", pk_scoreTwo=" + pk_scoreTwo +
                ", pk_scoreThree=" + pk_scoreThree +
                ", onePerson_id=" + onePerson_id +
                ", TwoPerson_id=" + TwoPerson_id +
                ", threePerson_id=" + threePerson_id +
                ", oneShow_pole='" + oneShow_pole + '\'' +
                ", TwoShow_pole='" + TwoShow_pole + '\'' +
                ", threeShow_pole='" + threeShow_pole + '\'' +
                ", oneReality=" + oneReality +
                ", TwoReality=" + TwoReality +
                ", threeReality=" + threeReality +
                ", fourReality=" + fourReality +
                ", fourShow_pole='" + fourShow_pole + '\'' +
                ", fourPerson_id=" + fourPerson_id +
                ", oneHand='" + oneHand + '\'' +
                ", TwoHand='" + TwoHand + '\'' +
                ", threeHand='" + threeHand + '\'' +
                ", fourHand='" + fourHand + '\'' +
                ", oneUserid=" + oneUserid +
                ", TwoUserid=" + TwoUserid +
                ", threeUserid=" + threeUserid +
                ", fourUserid=" + fourUserid +
                ", pk_scoreFour=" + pk_scoreFour +
                ", fourTeam=" + fourTeam +
                ", onePump_score=" + onePump_score +
                ", twoPump_score=" + twoPump_score +
                ", threePump_score=" + threePump_score +
                ", allPump_score=" + allPump_score +
                ", fourPump_score=" + fourPump_score +
                ", count_pump_score=" + count_pump_score +
                ", pump_score=" + pump_score +
                ", onePush_rod=" + onePush_rod +
                ", twoPush_rod=" + twoPush_rod +
                ", threePush_rod=" + threePush_rod +
                ", fourPush_rod=" + fourPush_rod +
                ", oneFine_rod=" + oneFine_rod +
                ", twoFine_rod=" + twoFine_rod +
                ", threeFine_rod=" + threeFine_rod +
                ", fourFine_rod=" + fourFine_rod +
                ", oneFairwayPersonId=" + oneFairwayPersonId +
                ", twoFairwayPersonId=" + twoFairwayPersonId +
                ", threeFairwayPersonId=" + threeFairwayPersonId +
                ", fourFairwayPersonId=" + fourFairwayPersonId +
                ", oneFairwayUserid=" + oneFairwayUserid +
                ", twoFairwayUserid=" + twoFairwayUserid +
                ", threeFairwayUserid=" + threeFairwayUserid +
                ", fourFairwayUserid=" + fourFairwayUserid +
                '}';
    }
}
