/*
 * Plain mutable holder for the on-screen strings. Each text has one private field, written through
 * its setter and read back through its getter, with no checking or formatting in between. A text
 * that spans several lines of a screen is kept as numbered fields, such as three feedback lines or
 * sixteen upgrade info lines, so a caller builds a screen by reading each number in turn. Nothing
 * is computed here: a getter returns exactly the last value passed to the matching setter.
 */
package com.fennerix.submarinedestroyer.actor;

// Holds the texts shown on the screens, one field for each string id, filled by
// StringResourceFactory.
public class ScreenTexts {
    /**
     * Every field starts null until its setter is called.
     */
    private String confirm1;
    /**
     * confirm1 and confirm2 are stored apart, and setting one never changes the other, so a screen
     * that shows both lines needs both setters called first.
     */
    private String confirm2;
    /**
     * rank1 and rank2 are screen lines only. Rank names live in the Labels holder that
     * StringResources keeps beside this class.
     */
    private String rank1;
    private String rank2;
    /**
     * victory and radioRoom are single lines with no numbered partner.
     */
    private String victory;
    private String radioRoom;
    /**
     * Success text has two numbered lines and failure text has four. The count is fixed by these
     * fields, so adding a line means adding a field, a setter and a getter.
     */
    private String missionSuccess1;
    private String missionSuccess2;
    private String missionFailed1;
    private String missionFailed2;
    private String missionFailed3;
    private String missionFailed4;
    private String quit;
    /**
     * The upgrade texts come in pairs, one pair each for ship speed, loaded charges, load time and
     * depth charges, and each pair is numbered 1 then 2.
     */
    private String upgradeShipSpeed1;
    private String upgradeShipSpeed2;
    private String upgradeLoaded1;
    private String upgradeLoaded2;
    private String upgradeLoadTime1;
    private String upgradeLoadTime2;
    private String upgradeDepthCharges1;
    private String upgradeDepthCharges2;
    /**
     * Numbering restarts for each group, so upgradeNotEnough1 and upgradeEnough1 are unrelated
     * slots. There are five not-enough lines and three enough lines.
     */
    private String upgradeNotEnough1;
    private String upgradeNotEnough2;
    private String upgradeNotEnough3;
    private String upgradeNotEnough4;
    private String upgradeNotEnough5;
    private String upgradeEnough1;
    private String upgradeEnough2;
    private String upgradeEnough3;
    private String upgradeAllUpgrades;
    private String appUpgrade1;
    private String appUpgrade2;
    /**
     * error is a single line. Until setError runs, getError hands back null, so a caller that
     * reads it early must cope with null.
     */
    private String error;
    /**
     * Sixteen info lines form the longest run. An id maps to its field by dropping screen_ and
     * camel-casing the rest, so screen_upgrade_info_12 becomes upgradeInfo12, with
     * setUpgradeInfo12 and getUpgradeInfo12.
     */
    private String upgradeInfo1;
    private String upgradeInfo2;
    private String upgradeInfo3;
    private String upgradeInfo4;
    private String upgradeInfo5;
    private String upgradeInfo6;
    private String upgradeInfo7;
    private String upgradeInfo8;
    private String upgradeInfo9;
    private String upgradeInfo10;
    private String upgradeInfo11;
    private String upgradeInfo12;
    private String upgradeInfo13;
    private String upgradeInfo14;
    private String upgradeInfo15;
    private String upgradeInfo16;
    /**
     * The three feedback lines are set and read the same way as every other field.
     */
    private String feedback1;
    private String feedback2;
    private String feedback3;

    // screen_confirm_1
    public void setConfirm1(String confirm1) { this.confirm1 = confirm1; }
    /**
     * Each getter returns the stored reference itself. Strings are immutable, so a caller cannot
     * alter the text held here through that reference.
     */
    public String getConfirm1() { return confirm1; }

    // screen_confirm_2
    public void setConfirm2(String confirm2) { this.confirm2 = confirm2; }
    public String getConfirm2() { return confirm2; }

    // screen_rank_1
    public void setRank1(String rank1) { this.rank1 = rank1; }
    public String getRank1() { return rank1; }

    // screen_rank_2
    public void setRank2(String rank2) { this.rank2 = rank2; }
    public String getRank2() { return rank2; }

    // screen_victory
    public void setVictory(String victory) { this.victory = victory; }
    /**
     * A setter called twice keeps only the second value, and nothing records that a text was
     * replaced.
     */
    public String getVictory() { return victory; }

    // screen_radio_room
    public void setRadioRoom(String radioRoom) { this.radioRoom = radioRoom; }
    public String getRadioRoom() { return radioRoom; }

    // screen_mission_success_1
    public void setMissionSuccess1(String missionSuccess1) { this.missionSuccess1 = missionSuccess1; }
    /**
     * missionSuccess1 and missionSuccess2 are read separately, so their order on screen is up to
     * the caller.
     */
    public String getMissionSuccess1() { return missionSuccess1; }

    // screen_mission_success_2
    public void setMissionSuccess2(String missionSuccess2) { this.missionSuccess2 = missionSuccess2; }
    public String getMissionSuccess2() { return missionSuccess2; }

    // screen_mission_failed_1
    public void setMissionFailed1(String missionFailed1) { this.missionFailed1 = missionFailed1; }
    public String getMissionFailed1() { return missionFailed1; }

    // screen_mission_failed_2
    public void setMissionFailed2(String missionFailed2) { this.missionFailed2 = missionFailed2; }
    public String getMissionFailed2() { return missionFailed2; }

    // screen_mission_failed_3
    public void setMissionFailed3(String missionFailed3) { this.missionFailed3 = missionFailed3; }
    public String getMissionFailed3() { return missionFailed3; }

    // screen_mission_failed_4
    public void setMissionFailed4(String missionFailed4) { this.missionFailed4 = missionFailed4; }
    public String getMissionFailed4() { return missionFailed4; }

    // screen_quit
    public void setQuit(String quit) { this.quit = quit; }
    /**
     * Getters take no arguments and do no lookups, so reading a text is one field access.
     */
    public String getQuit() { return quit; }

    // screen_upgrade_ship_speed_1
    public void setUpgradeShipSpeed1(String upgradeShipSpeed1) { this.upgradeShipSpeed1 = upgradeShipSpeed1; }
    public String getUpgradeShipSpeed1() { return upgradeShipSpeed1; }

    // screen_upgrade_ship_speed_2
    public void setUpgradeShipSpeed2(String upgradeShipSpeed2) { this.upgradeShipSpeed2 = upgradeShipSpeed2; }
    public String getUpgradeShipSpeed2() { return upgradeShipSpeed2; }

    // screen_upgrade_loaded_1
    public void setUpgradeLoaded1(String upgradeLoaded1) { this.upgradeLoaded1 = upgradeLoaded1; }
    public String getUpgradeLoaded1() { return upgradeLoaded1; }

    // screen_upgrade_loaded_2
    public void setUpgradeLoaded2(String upgradeLoaded2) { this.upgradeLoaded2 = upgradeLoaded2; }
    public String getUpgradeLoaded2() { return upgradeLoaded2; }

    // screen_upgrade_load_time_1
    public void setUpgradeLoadTime1(String upgradeLoadTime1) { this.upgradeLoadTime1 = upgradeLoadTime1; }
    public String getUpgradeLoadTime1() { return upgradeLoadTime1; }

    // screen_upgrade_load_time_2
    public void setUpgradeLoadTime2(String upgradeLoadTime2) { this.upgradeLoadTime2 = upgradeLoadTime2; }
    public String getUpgradeLoadTime2() { return upgradeLoadTime2; }

    // screen_upgrade_depth_charges_1
    public void setUpgradeDepthCharges1(String upgradeDepthCharges1) { this.upgradeDepthCharges1 = upgradeDepthCharges1; }
    public String getUpgradeDepthCharges1() { return upgradeDepthCharges1; }

    // screen_upgrade_depth_charges_2
    public void setUpgradeDepthCharges2(String upgradeDepthCharges2) { this.upgradeDepthCharges2 = upgradeDepthCharges2; }
    public String getUpgradeDepthCharges2() { return upgradeDepthCharges2; }

    // screen_upgrade_not_enough_1
    public void setUpgradeNotEnough1(String upgradeNotEnough1) { this.upgradeNotEnough1 = upgradeNotEnough1; }
    public String getUpgradeNotEnough1() { return upgradeNotEnough1; }

    // screen_upgrade_not_enough_2
    public void setUpgradeNotEnough2(String upgradeNotEnough2) { this.upgradeNotEnough2 = upgradeNotEnough2; }
    public String getUpgradeNotEnough2() { return upgradeNotEnough2; }

    // screen_upgrade_not_enough_3
    public void setUpgradeNotEnough3(String upgradeNotEnough3) { this.upgradeNotEnough3 = upgradeNotEnough3; }
    public String getUpgradeNotEnough3() { return upgradeNotEnough3; }

    // screen_upgrade_not_enough_4
    public void setUpgradeNotEnough4(String upgradeNotEnough4) { this.upgradeNotEnough4 = upgradeNotEnough4; }
    public String getUpgradeNotEnough4() { return upgradeNotEnough4; }

    // screen_upgrade_not_enough_5
    public void setUpgradeNotEnough5(String upgradeNotEnough5) { this.upgradeNotEnough5 = upgradeNotEnough5; }
    public String getUpgradeNotEnough5() { return upgradeNotEnough5; }

    // screen_upgrade_enough_1
    public void setUpgradeEnough1(String upgradeEnough1) { this.upgradeEnough1 = upgradeEnough1; }
    public String getUpgradeEnough1() { return upgradeEnough1; }

    // screen_upgrade_enough_2
    public void setUpgradeEnough2(String upgradeEnough2) { this.upgradeEnough2 = upgradeEnough2; }
    public String getUpgradeEnough2() { return upgradeEnough2; }

    // screen_upgrade_enough_3
    public void setUpgradeEnough3(String upgradeEnough3) { this.upgradeEnough3 = upgradeEnough3; }
    public String getUpgradeEnough3() { return upgradeEnough3; }

    // screen_upgrade_all_upgrades
    public void setUpgradeAllUpgrades(String upgradeAllUpgrades) { this.upgradeAllUpgrades = upgradeAllUpgrades; }
    public String getUpgradeAllUpgrades() { return upgradeAllUpgrades; }

    // screen_app_upgrade_1
    public void setAppUpgrade1(String appUpgrade1) { this.appUpgrade1 = appUpgrade1; }
    /**
     * appUpgrade1 and appUpgrade2 form a two-line pair like the upgrade texts, kept in separate
     * fields.
     */
    public String getAppUpgrade1() { return appUpgrade1; }

    // screen_app_upgrade_2
    public void setAppUpgrade2(String appUpgrade2) { this.appUpgrade2 = appUpgrade2; }
    public String getAppUpgrade2() { return appUpgrade2; }

    // screen_error
    public void setError(String error) { this.error = error; }
    public String getError() { return error; }

    // screen_upgrade_info_1
    public void setUpgradeInfo1(String upgradeInfo1) { this.upgradeInfo1 = upgradeInfo1; }
    /**
     * upgradeInfo1 through upgradeInfo16 each have their own setter, so filling all sixteen takes
     * sixteen calls.
     */
    public String getUpgradeInfo1() { return upgradeInfo1; }

    // screen_upgrade_info_2
    public void setUpgradeInfo2(String upgradeInfo2) { this.upgradeInfo2 = upgradeInfo2; }
    public String getUpgradeInfo2() { return upgradeInfo2; }

    // screen_upgrade_info_3
    public void setUpgradeInfo3(String upgradeInfo3) { this.upgradeInfo3 = upgradeInfo3; }
    public String getUpgradeInfo3() { return upgradeInfo3; }

    // screen_upgrade_info_4
    public void setUpgradeInfo4(String upgradeInfo4) { this.upgradeInfo4 = upgradeInfo4; }
    public String getUpgradeInfo4() { return upgradeInfo4; }

    // screen_upgrade_info_5
    public void setUpgradeInfo5(String upgradeInfo5) { this.upgradeInfo5 = upgradeInfo5; }
    public String getUpgradeInfo5() { return upgradeInfo5; }

    // screen_upgrade_info_6
    public void setUpgradeInfo6(String upgradeInfo6) { this.upgradeInfo6 = upgradeInfo6; }
    public String getUpgradeInfo6() { return upgradeInfo6; }

    // screen_upgrade_info_7
    public void setUpgradeInfo7(String upgradeInfo7) { this.upgradeInfo7 = upgradeInfo7; }
    public String getUpgradeInfo7() { return upgradeInfo7; }

    // screen_upgrade_info_8
    public void setUpgradeInfo8(String upgradeInfo8) { this.upgradeInfo8 = upgradeInfo8; }
    public String getUpgradeInfo8() { return upgradeInfo8; }

    // screen_upgrade_info_9
    public void setUpgradeInfo9(String upgradeInfo9) { this.upgradeInfo9 = upgradeInfo9; }
    public String getUpgradeInfo9() { return upgradeInfo9; }

    // screen_upgrade_info_10
    public void setUpgradeInfo10(String upgradeInfo10) { this.upgradeInfo10 = upgradeInfo10; }
    public String getUpgradeInfo10() { return upgradeInfo10; }

    // screen_upgrade_info_11
    public void setUpgradeInfo11(String upgradeInfo11) { this.upgradeInfo11 = upgradeInfo11; }
    public String getUpgradeInfo11() { return upgradeInfo11; }

    // screen_upgrade_info_12
    public void setUpgradeInfo12(String upgradeInfo12) { this.upgradeInfo12 = upgradeInfo12; }
    public String getUpgradeInfo12() { return upgradeInfo12; }

    // screen_upgrade_info_13
    public void setUpgradeInfo13(String upgradeInfo13) { this.upgradeInfo13 = upgradeInfo13; }
    public String getUpgradeInfo13() { return upgradeInfo13; }

    // screen_upgrade_info_14
    public void setUpgradeInfo14(String upgradeInfo14) { this.upgradeInfo14 = upgradeInfo14; }
    public String getUpgradeInfo14() { return upgradeInfo14; }

    // screen_upgrade_info_15
    public void setUpgradeInfo15(String upgradeInfo15) { this.upgradeInfo15 = upgradeInfo15; }
    public String getUpgradeInfo15() { return upgradeInfo15; }

    // screen_upgrade_info_16
    public void setUpgradeInfo16(String upgradeInfo16) { this.upgradeInfo16 = upgradeInfo16; }
    /**
     * upgradeInfo16 is the last info slot, so a seventeenth line would need its own field here.
     */
    public String getUpgradeInfo16() { return upgradeInfo16; }

    // screen_feedback_1
    public void setFeedback1(String feedback1) { this.feedback1 = feedback1; }
    public String getFeedback1() { return feedback1; }

    // screen_feedback_2
    public void setFeedback2(String feedback2) { this.feedback2 = feedback2; }
    public String getFeedback2() { return feedback2; }

    // screen_feedback_3
    public void setFeedback3(String feedback3) { this.feedback3 = feedback3; }
    /**
     * Setters accept null as well, so a setter can also clear a text back to its starting state.
     */
    public String getFeedback3() { return feedback3; }
}
