/*
 * Plain holder for one cell of the board circle. The board places gamer tokens at its x and y,
 * which the circle tests compare against the token views' translation.
 */
package org.evvidex.moneygame.classes;

/**
 * One cell of the life circle: its type, caption, 1-based index, angle and screen coordinates.
 */
public class lifeCircleItem {
    private LifeCircleItemTypeEnum type;
    private String caption;
    private int index;
    private float degrey;
    /**
     * Coordinates are in the same units as a view's translation, because tokens are moved straight
     * onto them.
     */
    private float x;
    private float y;

    public LifeCircleItemTypeEnum getType() {
        return type;
    }

    public void setType(LifeCircleItemTypeEnum type) {
        this.type = type;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDegrey(float degrey) {
        this.degrey = degrey;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
