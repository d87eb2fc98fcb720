/**
 * Replays n samples on a background thread, one per second. Each step adds that step's tau to a
 * running time, passes the time, the sample's h and n values and c0 to the shared EcoGui, and asks
 * for a repaint. setGUI must be called before run, and the static clock is shared by every
 * instance.
 */
class EcoThread extends Thread implements Runnable {

  static float clockTime = 0.0f;
  private volatile boolean keep_running = true;
  static EcoGui gui;
  int n,name;
  double[] tau=new double[1000];
  double[] hh1=new double[1000];
  double[] hh2=new double[1000];
  int[] nn1=new int[1000];
  int[] nn2=new int[1000];
  double c0=0;

  EcoThread(int kk,int kg,double[] lt,double[] lhh1,double[] lhh2,int[] lnn1,int[] lnn2,double c) 
    {name=kk;n=kg; tau=lt;hh1=lhh1;hh2=lhh2; nn1=lnn1;nn2=lnn2; c0=c; 
    }

  public static float getTime() {
    return clockTime;
  }

  /**
   * Toggles rather than sets. While off, each loop pass sleeps a second without sending, so that
   * sample is passed over.
   */
  public void pause() {
    keep_running = !keep_running;
  }

  public void run() {
    double t=0;
    for (int j = 0; j < n;j++) { 
      if(keep_running == true)
        {
          try { 
            clockTime += 1.0;
            t +=tau[j]; 
            gui.setValue(name,tau[j],t,hh1[j],hh2[j],nn1[j],nn2[j],c0);
            gui.repaint(10);
            Thread.currentThread().sleep(1000);  
          } 
          catch (InterruptedException e) { } 
        }
      else {
        try { 
          Thread.currentThread().sleep(1000);   
        } 
        catch (InterruptedException e) { }   
      }
    }
  }

  public static void setGUI(EcoGui ref) {
    gui = ref; 
  }

  public static void setTime(float f) {
    clockTime = f;
  }

  public void turnoff() {
    keep_running = false;
  };
}
