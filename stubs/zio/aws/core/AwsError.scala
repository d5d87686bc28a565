// Stand-in for the AwsError of the zio.aws.core library, which this project does not depend on:
// only what the model classes call, written from those calls.
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** An error met while reading a model value; the message says what went wrong. */
final case class AwsError(message: String)

object AwsError {
  /** Succeeds with the value of the named field when it is Present, fails naming it when Absent. */
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(s"Field $name is absent"))
    }
}
