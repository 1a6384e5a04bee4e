package net.garredor.emergency.pro.api.bean;

/**
 * A temporary account. No screen reads its fields.
 */
public class TmpCard {
}
