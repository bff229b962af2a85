package unnamed;

/** Another name for {@link FragmentActivity}: the host that fragments see from getActivity(). */
public class FragmentHostActivity extends FragmentActivity {
}
