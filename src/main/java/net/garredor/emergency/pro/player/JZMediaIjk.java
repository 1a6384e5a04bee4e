package net.garredor.emergency.pro.player;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player's media engine. The IJK player is not served here, so it plays through Android's
 * MediaPlayer, as the library's JZMediaSystem does. The public (Jzvd) constructor is the one the
 * player calls by reflection.
 */
public class JZMediaIjk extends JZMediaSystem {
    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
