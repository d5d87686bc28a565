// Stand-in for the internal helpers of the zio.aws.core library, which this project does not
// depend on: only what the model classes call, written from those calls.
package zio.aws.core

import software.amazon.awssdk.core.util.SdkAutoConstructList
import zio.prelude.data.Optional

package object internal {
  /**
   * Absent for a value the SDK did not get: null, or the empty auto-construct list the SDK returns
   * for a list that was never set. Present otherwise.
   */
  def optionalFromNullable[A](value: A): Optional[A] =
    value match {
      case null | _: SdkAutoConstructList[_] => Optional.Absent
      case _                                 => Optional.Present(value)
    }
}
