/*
 * Holds one AI summary scene option for a choice list; selected is the only value a screen needs
 * to flip as the user picks.
 */
package com.nortalix.common.model;

/**
 * One scene choice of the AI summary: its type, its name and whether it is chosen.
 */
public class AiScenesBean {

    private int scenesType;
    /**
     * This is a resource id for the scene's name, not the text itself, so it must be resolved
     * through a Context.
     */
    private int scenesNameRes;
    private boolean selected;

    public int getScenesType() {
        return scenesType;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    public int getScenesNameRes() {
        return scenesNameRes;
    }

    public void setScenesNameRes(int scenesNameRes) {
        this.scenesNameRes = scenesNameRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
