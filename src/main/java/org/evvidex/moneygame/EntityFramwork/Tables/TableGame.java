/*
 * Describes the table holding game state: start time, two dice results, position, flags, current
 * action and card, market type and price, game type and active gamer id. Each row gets an id
 * generated on insert.
 */
package org.evvidex.moneygame.EntityFramwork.Tables;

public class TableGame extends TableBase
{
    /**
     * The start time is kept as text, so its format is whatever the writer stores.
     */
    public final String COLUMN_StartDateTime = "startDatetime";
    public final String COLUMN_DICE_LASTSTATUS = "diceLastStatus";
    public final String COLUMN_POSATION = "posation";
    public final String COLUMN_ISWISHCYCLE = "isInWishCycle";
    public final String COLUMN_CURRENTACTION = "currentAction";
    public final String COLUMN_CURRENTCARDID = "currentCardId";
    public final String COLUMN_MARKETTYPE = "marketType";
    public final String COLUMN_MARKETPRICE = "marketPrice";
    public final String COLUMN_DICE_LASTSTATUS2 = "diceLastStatus2";
    /**
     * SQL must use the string values, so this column is named speacker and the position column
     * posation.
     */
    public final String COLUMN_SPEAKER = "speacker";
    public final String COLUMN_SPEEDLINE_RUNNING = "isspeedrunning";
    public final String COLUMN_GAMETYPE = "gameType";
    public final String COLUMN_ACTIVE_GAMER_ID = "activeGamerId";

    public TableGame()
    {
        tableName = "game";
    }

    @Override
    public String CREATE_TABLE_ExeSql_ToString()
    {
         // Flags such as isInWishCycle and isspeedrunning are INTEGER columns because SQLite has
         // no boolean column type; every column except the start time is INTEGER.
         String CreateQuery =  "create table "+tableName
                + "( "+COLUMN_ID+" integer primary key autoincrement, "
                + COLUMN_StartDateTime+" text, "
                + COLUMN_DICE_LASTSTATUS+" INTEGER, "
                + COLUMN_POSATION+" INTEGER ,"
                + COLUMN_ISWISHCYCLE+" INTEGER, "
                + COLUMN_CURRENTACTION+" INTEGER, "
                + COLUMN_CURRENTCARDID+" INTEGER, "
                + COLUMN_MARKETTYPE+" INTEGER, "
                + COLUMN_MARKETPRICE+" INTEGER,"
                 + COLUMN_DICE_LASTSTATUS2+" INTEGER ,"
                 + COLUMN_SPEAKER+" INTEGER ,"
                 + COLUMN_SPEEDLINE_RUNNING+" INTEGER ,"
                 + COLUMN_GAMETYPE+" INTEGER ,"
                 + COLUMN_ACTIVE_GAMER_ID+" INTEGER "
                +"); ";
        return CreateQuery;
    }
}
