/*
 * Carries one position plus four int counters for EventBus; CircleListFragment is indexed to
 * receive it.
 */
package net.garredor.emergency.pro.event;

public class DangerCircleCntUpdateEvent {
  /**
   * Values are stored exactly as passed; nothing checks that cntTotal equals the sum of cntInit,
   * cntDoint and cntDone, or that any count is non-negative.
   */
  private int position;
  private int cntTotal;
  private int cntInit;
  private int cntDoint;
  private int cntDone;

  public DangerCircleCntUpdateEvent(int position, int cntTotal, int cntInit, int cntDoint, int cntDone) {
    this.position = position;
    this.cntTotal = cntTotal;
    this.cntInit = cntInit;
    this.cntDoint = cntDoint;
    this.cntDone = cntDone;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getCntTotal() {
    return cntTotal;
  }

  public void setCntTotal(int cntTotal) {
    this.cntTotal = cntTotal;
  }

  public int getCntInit() {
    return cntInit;
  }

  public void setCntInit(int cntInit) {
    this.cntInit = cntInit;
  }

  public int getCntDoint() {
    return cntDoint;
  }

  public void setCntDoint(int cntDoint) {
    this.cntDoint = cntDoint;
  }

  public int getCntDone() {
    return cntDone;
  }

  public void setCntDone(int cntDone) {
    this.cntDone = cntDone;
  }
}
