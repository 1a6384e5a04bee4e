package net.garredor.emergency.pro.api.bean;

/**
 * A comment on an article or a video. No screen reads its fields.
 */
public class ArtComment {
}
