use strict; use warnings;   # lib-r.pl APP_R.java OUT_DIR pkg=R.txt...  (AARs sharing a package are merged)
my ($appR, $out, @libs) = @ARGV; my (%decl, %want, %types, $type, $buf, $name);
open(my $in, '<', $appR) or die "$appR: $!";
while (my $l = <$in>) {
  if (defined $buf) { $buf .= $l; if ($l =~ /};/) { $decl{$type}{$name} = $buf; undef $buf; } next; }
  if ($l =~ /public static final class (\w+) \{/) { $type = $1; }
  elsif ($l =~ /^\s*public static final int\[\] (\w+) = \{/) { ($name, $buf) = ($1, $l); }
  elsif ($l =~ /^\s*public static final int (\w+)\s*=/) { $decl{$type}{$1} = $l; }
}
for my $lib (@libs) {
  my ($pkg, $rtxt) = split /=/, $lib, 2; open(my $r, '<', $rtxt) or die "$rtxt: $!";
  while (<$r>) { next unless /^int(?:\[\])? (\w+) (\w+) /; push @{$types{$pkg}}, $1 unless $want{$pkg}{$1}; $want{$pkg}{$1}{$2} = 1; }
}
for my $pkg (sort keys %want) {
  my $missing = 0; (my $dir = "$out/$pkg") =~ s{\.}{/}g; system('mkdir', '-p', $dir) == 0 or die;
  open(my $o, '>', "$dir/R.java") or die; print $o "package $pkg;\n\npublic final class R {\n";
  for my $t (@{$types{$pkg}}) {
    print $o "    public static final class $t {\n";
    for my $n (sort keys %{$want{$pkg}{$t}}) { if (exists $decl{$t}{$n}) { print $o $decl{$t}{$n}; } else { $missing++; } }
    print $o "    }\n";
  }
  print $o "}\n"; close $o;
  warn "lib-r: $pkg: $missing symbols of its R.txt are not in the app R, left out\n" if $missing;
}
