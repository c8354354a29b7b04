package org.evvidex.moneygame.classes.Enum;

/**
 * Player states. valueOf lookups must use the exact case shown.
 */
public enum EnumGamerStatus {
    Normal,
    OnSpeedLine, //Ты на скоростной полосе
    GameOver, //Конец игры
    Win //Игрок выиграл
}
