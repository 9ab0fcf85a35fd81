/*
 * Common base for results that carry a DataHolder: the constructor hands callback and holder to
 * the client-bound superclass, turns the holder's status code into a Status, and keeps the holder
 * so release can close it later.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataHolder;

public abstract class BufferedResult<R extends a$c<?>>
  extends com.google.android.gms.internal.dk<com.google.android.gms.internal.fc>.c<R>
  implements Releasable, Result
{
  final com.google.android.gms.internal.ex client;
  final Status status;
  final DataHolder dataHolder;
  
  public BufferedResult(com.google.android.gms.internal.ex paramClient, R paramCallback, DataHolder paramDataHolder)
  {
    // The qualified paramClient.super call binds this inner-class instance to the given client and
    // must come before the field assignments.
    paramClient.super(paramCallback, paramDataHolder);
    client = paramClient;
    status = new Status(paramDataHolder.getStatusCode());
    dataHolder = paramDataHolder;
  }
  
  public Status getStatus()
  {
    return status;
  }
  
  public void release()
  {
    if (dataHolder != null) {
      dataHolder.close();
    }
  }
}
