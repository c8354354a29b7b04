package org.evvidex.moneygame.classes.Enum;

/**
 * Kinds of insert or message shown during play. valueOf needs these exact names, and reordering
 * changes each ordinal.
 */
public enum EnumActionType {
    DICE, //вкладыш бросок кубика
    CHARITY, //вкладыш Благотворительность
    DOODAD, //вкладыш Панкерубяшка
    DOODADCHILDREN, //вкладыш Доодад.Расходы на деток
    UNEMPLOYIMENT, //вкладыш Безработица
    MARKET, //вкладыш Биржа
    BIGDEALPROPERTY, //вкладыш большая сделка жилье
    SMALLDEALPROPERTY, //вкладыш малая сделка кто угодно
    DEALSTOCK, //вкладыш сделки с акциями
    STOP, //вкладыш Остановка
    SELECTDEAL, //вкладыш Выбор сделки
    Bankruptcy, //Сообщение о Банкротстве
    GameOver, //Сообщение об окончаниии игры
    FinishGame,
    FirstGame,
    OnSpeedLine
}
