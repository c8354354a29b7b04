/*
 * State holder for one game in progress: the last dice results, board position, pending action and
 * card, market type and price, the players involved and the game type. It is exposed through
 * getters and setters, with no persistence or validation here. Only the current action is kept in
 * a different form than it is exposed: it is stored as an enum ordinal int and converted on each
 * read and write. Several fields start with explicit defaults that hold until a setter replaces
 * them.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import org.evvidex.moneygame.classes.Enum.EnumActionType;
import org.evvidex.moneygame.classes.Enum.EnumMarketType;

/**
 * 游戏
 */
public class EntityGame extends EntityBase {
    //开始日期
    private String startDatetime;
    //最后一次掷色子的结果
    private int diceLastStatus;
    //最后一次掷色子的结果 另一个色子
    private int diceLastStatus2;
    //地图位置
    private int posation;
    private int isInWishCycle;
    //操作action
    private int currentAction;
    //操作卡牌 id
    private int currentCardId;
    //市场类型
    private EnumMarketType marketType = EnumMarketType.PropertyBuyer;

    //产品property 价格
    private int marketPrice;
    //交易的玩家，默认是1
    private int speacker = 1;
    //是否是speedrunning
    private int isspeedrunning=0;
    //游戏类型
    private int gameType=202;

    /**
     * Starts at 1, the same default as speacker, until setActiveGamerId changes it.
     */
    private int activeGamerId=1;

    public String getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public int getDiceLastStatus() {
        return diceLastStatus;
    }

    public void setDiceLastStatus(int diceLastStatus) {
        this.diceLastStatus = diceLastStatus;
    }

    public int getPosation() {
        return posation;
    }

    public void setPosation(int posation) {
        this.posation = posation;
    }

    public int getIsInWishCycle() {
        return isInWishCycle;
    }

    public void setIsInWishCycle(int isInWishCycle) {
        this.isInWishCycle = isInWishCycle;
    }

    /**
     * Converts the stored ordinal back to a constant. Before any set it is 0, which gives the
     * first EnumActionType constant, and an ordinal outside the enum's range throws
     * ArrayIndexOutOfBoundsException. Reordering the enum's constants changes what stored values
     * mean.
     */
    public EnumActionType getCurrentAction() {
        return EnumActionType.values()[currentAction];
    }

    /**
     * Only the ordinal is kept, so a null argument throws NullPointerException.
     */
    public void setCurrentAction(EnumActionType currentAction) {
        this.currentAction = currentAction.ordinal();
    }

    public int getCurrentCardId() {
        return currentCardId;
    }

    public void setCurrentCardId(int currentCardId) {
        this.currentCardId = currentCardId;
    }

    public EnumMarketType getMarketType() {
        return marketType;
    }

    public void setMarketType(EnumMarketType marketType) {
        this.marketType = marketType;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getDiceLastStatus2() {
        return diceLastStatus2;
    }

    public void setDiceLastStatus2(int diceLastStatus2) {
        this.diceLastStatus2 = diceLastStatus2;
    }

    public int getSpeacker() {
        return speacker;
    }

    public void setSpeacker(int speacker) {
        this.speacker = speacker;
    }

    public int getIsspeedrunning() {
        return isspeedrunning;
    }

    public void setIsspeedrunning(int isspeedrunning) {
        this.isspeedrunning = isspeedrunning;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getActiveGamerId() {
        return activeGamerId;
    }

    public void setActiveGamerId(int activeGamerId) {
        this.activeGamerId = activeGamerId;
    }
}
