package unnamed;

/** Asks for the TV meters of the household (GetHouseholdTvMeters); count holds the presence bits. */
public final class GetHouseholdTvMetersRequest extends ProtoMessage<GetHouseholdTvMetersRequest, Builder> {
  public static final GetHouseholdTvMetersRequest DEFAULT_INSTANCE = new GetHouseholdTvMetersRequest();
  public int count;
  public DeviceToken status;

  static {
    ProtoMessage.registerDefaultInstance(GetHouseholdTvMetersRequest.class, DEFAULT_INSTANCE);
  }

  private GetHouseholdTvMetersRequest() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new GetHouseholdTvMetersRequest();
      case 5:
        return new Builder<GetHouseholdTvMetersRequest, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
