// Stand-in for the BuilderHelper of the zio.aws.core library, which this project does not depend
// on: only what the model classes call, written from those calls.
package zio.aws.core

import zio.prelude.data.Optional

/** Gives the builder of the SDK type T the optionallyWith syntax through BuilderOps. */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /** Calls the setter with the value when it is Present; leaves the builder unset when Absent. */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value match {
        case Optional.Present(present) => setter(builder)(present)
        case Optional.Absent           => builder
      }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
