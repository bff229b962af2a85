package unnamed;

/** The TV meters of the household. */
public final class GetHouseholdTvMetersResponse extends ProtoMessage<GetHouseholdTvMetersResponse, Builder> {
  public static final GetHouseholdTvMetersResponse DEFAULT_INSTANCE = new GetHouseholdTvMetersResponse();
  public ProtoList<TvMeter> features = ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(GetHouseholdTvMetersResponse.class, DEFAULT_INSTANCE);
  }

  private GetHouseholdTvMetersResponse() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new GetHouseholdTvMetersResponse();
      case 5:
        return new Builder<GetHouseholdTvMetersResponse, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
