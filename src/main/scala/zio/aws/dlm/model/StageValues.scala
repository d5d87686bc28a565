package zio.aws.dlm.model

import software.amazon.awssdk.services.dlm.model.{StageValues => Sdk}

/** A stage in which a script runs; `unwrap` gives the SDK constant. */
sealed abstract class StageValues(val unwrap: Sdk) extends Product with Serializable
object StageValues {
  case object UNKNOWN_TO_SDK_VERSION extends StageValues(Sdk.UNKNOWN_TO_SDK_VERSION)
  case object PRE extends StageValues(Sdk.PRE)
  case object POST extends StageValues(Sdk.POST)

  def wrap(value: Sdk): StageValues = value match {
    case Sdk.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case Sdk.PRE                    => PRE
    case Sdk.POST                   => POST
  }
}
