/*
 * Groups a RaceRange under base with two separate lists of Question, invest and race; the getters
 * hand back the stored lists themselves, so edits made through them change this object.
 */
package net.garredor.emergency.pro.api.bean;

import java.util.List;

public class Race {

    private RaceRange base;
    private List<Question> invest;
    private List<Question> race;

    public List<Question> getRace() {
        return race;
    }

    public void setRace(List<Question> race) {
        this.race = race;
    }

    public List<Question> getInvest() {
        return invest;
    }

    public void setInvest(List<Question> invest) {
        this.invest = invest;
    }

    public RaceRange getBase() {
        return base;
    }

    public void setBase(RaceRange base) {
        this.base = base;
    }
}
